/*
 * Holds the game's on/off switches as mutable static fields and flattens them, in a fixed order,
 * into one space-separated string via setSwitches. Callers can change any field before calling it,
 * and the cached string is refreshed only on that call.
 */
package hfaw.privino.allConfig;

public class GameSwitches {
    /**
     * Empty until setSwitches runs; afterwards it holds that call's result.
     */
    public static String gameAllSwitches = "";
    public static String GAME_ID = "1607";//游戏的ID
    public static int getUIIsblurring=1;
    public static int getMoreGameEnabled = 0;//1更多游戏
    public static int getAutoPopupEnabled = 1;//1弹出特定页面0为不弹出
    public static int getLogoEnabled = 0;//1开启logo
    public static int getFulScnTouchEnabled=0;//0点返回，1点全屏
    public static int getConfirmButtonType=2;//0,1居中,2带字
    public static long uiColor=294160520L;
    public static int getPopupAD=0;
    public static int getSecConfirmChargePop =0;
    public static int pauseEnabled =0;
    public static int getdx0_1Enabled = 1;
    public static int getCallDXWithPopupUI=1;
    public static int getxxMode=0;//0废包3双按钮
    public static int dxControl=0;
    //按顺序以空格拼接所有开关
    public static String setSwitches(){
        // Reset first so repeated calls don't append a second copy of the values.
        gameAllSwitches="";
        // The join order differs from the field order and leaves out GAME_ID, so readers must
        // split by this order. With the defaults it yields "0 0 1 1 0 2 0 1 1 0 0 294160520 0 0",
        // which is 14 values.
        gameAllSwitches+=getLogoEnabled+" "+getMoreGameEnabled+" "+getdx0_1Enabled+" "+getAutoPopupEnabled +" "
                +getFulScnTouchEnabled+" "+getConfirmButtonType+" "+getSecConfirmChargePop+" "
                +getUIIsblurring+" "+getCallDXWithPopupUI+" "+getxxMode+" "
                +getPopupAD+" "+uiColor+" "+dxControl+" "+pauseEnabled;
        return gameAllSwitches;
    }
}
