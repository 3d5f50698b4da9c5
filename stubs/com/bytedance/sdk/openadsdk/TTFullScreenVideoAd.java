/*
 * Shows no video, unlike the SDK: it only posts show, then close.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for a full-screen video ad: showing it reports show and close. */
public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        TTAdNative.show(listener::onAdShow, listener::onAdClose);
    }
}
