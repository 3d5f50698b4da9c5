package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for a reward video ad: showing it reports show and close. */
public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        TTAdNative.show(listener::onAdShow, listener::onAdClose);
    }
}
