package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for an interstitial ad: showing it reports show and dismiss. */
public class TTInteractionAd {
    public interface AdInteractionListener {
        void onAdShow();

        void onAdDismiss();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionAd(Activity activity) {
        TTAdNative.show(listener::onAdShow, listener::onAdDismiss);
    }
}
