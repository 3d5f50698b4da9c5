package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's constants. */
public class TTAdConstant {
    public enum RitScenes { GAME_GIFT_BONUS }
}
