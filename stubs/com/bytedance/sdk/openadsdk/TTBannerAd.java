package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for a banner ad: a solid placeholder view, with no slides, clicks, dislikes or downloads. */
public class TTBannerAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    private final View view;

    TTBannerAd(View view) {
        this.view = view;
    }

    public View getBannerView() {
        return view;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
