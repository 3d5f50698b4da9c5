package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the ad SDK's entry point: started once with the app's ad id, it hands out the manager. */
public class TTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        if (appId == null) {
            appId = id;
        }
    }

    public static TTAdManager getAdManager() {
        if (appId == null) {
            throw new IllegalStateException("ad SDK not started");
        }
        return new TTAdManager();
    }
}
