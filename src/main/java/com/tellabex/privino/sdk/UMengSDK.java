/*
 * Thin wrapper over the Umeng analytics agents, each bound to GameActivity.activity, so init,
 * onPause and onResume need that field set. onExit and UMSucc do nothing.
 */
package com.tellabex.privino.sdk;

import com.ralrilor.game.GameActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMengSDK {

    /**
     * Payment channel codes as interface constants; UMSucc takes a payChannel but ignores it.
     */
    public interface Channels {
        int APPSTORE = 1;
        int ZHI_FU_BAO = 2;
        int WANG_YIN = 3;
        int CAI_FU_TONG = 4;
        int YI_DONG = 5;
        int LIAN_TONG = 6;
        int DIAN_XIN = 7;
        int PAYPAL = 8;
        int QIPA = 21;
        int QIPASDK = 22;
    }


    public static void init() {
        UMGameAgent.init(GameActivity.activity);
    }

    public static void onExit() {
    }

    public static void UMSucc(int payChannel) {
    }

    public static void onPause() {
        MobclickAgent.onPause(GameActivity.activity);
    }

    public static void onResume() {
        MobclickAgent.onResume(GameActivity.activity);
    }
}
