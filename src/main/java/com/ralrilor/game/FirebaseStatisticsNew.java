/*
 * Keeps event parameters and a reporting path that, as written, only logs the event id. V_sleep
 * stores its arguments in static fields and starts a background thread on its first call; later
 * calls only overwrite the fields, and the thread picks up the newest values.
 */
package com.ralrilor.game;

import android.util.Log;

public class FirebaseStatisticsNew  {
    public static String[] ToolName = {"monster", "swim", "windmill", "fan", "button", "gear", "wheel", "frisebee", "tire", "watermelon", "tomato", "earthbag", "pizza", "cry", "snowman", "skeleton", "bomb", "sunflower", "basketball", "clock", "can", "game", "dial", "balloon", "lollipop", "whool"};
    public static String[] ToolNWay = {"revive", "survival_revive", "X", "unlocked_costume_X"};
    public static String CoinWays;
    public static int firebaseId;
    public static int p1;
    public static int p2;
    public static int p3;
    public static int p4;
    public static int p5;
    public static int p6;
    public static int p7;
    public static Thread reporter;
    //保存参数后每秒上报一次，只起一个上报线程
    public static void V_sleep(int id, int name, int price, int goldCount, int Ogold,int stage, int maxScore, int extra){
        firebaseId = id;
        p1 = name;
        p2 = price;
        p3 = goldCount;
        p4 = Ogold;
        p5 = stage;
        p6 = maxScore;
        p7 = extra;

        if (reporter != null) {
            return;
        }
        reporter = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Reads the static fields on every pass, so each report uses the latest
                        // values; an interrupt is printed and the loop keeps going.
                        Statistics(firebaseId, p1,p2,p3,p4,p5,p6);
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        reporter.start();
    }
    public static void FirebaseInit(){
    }

    public static void Statistics(int id,int name,int objectType,int remainTime,int usedTime,int stage, int isSuccess){
        // Only id reaches the log; the other parameters are accepted and not used.
        Log.e("-------1111111111111",id+"");
    }

}
