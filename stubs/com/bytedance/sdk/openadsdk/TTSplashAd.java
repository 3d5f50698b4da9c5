package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for a splash ad: a solid placeholder view. Once it is on screen it reports its show,
 * and its time over 3 s later; a click on it skips.
 */
public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(View view) {
        this.view = view;
        view.post(() -> listener.onAdShow(view, 0));
        view.postDelayed(() -> end(false), 3000);
        view.setOnClickListener(v -> end(true));
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    private void end(boolean skip) {
        AdInteractionListener ended = listener;
        listener = null;
        if (ended == null) {
            return;
        }
        if (skip) {
            ended.onAdSkip();
        } else {
            ended.onAdTimeOver();
        }
    }
}
