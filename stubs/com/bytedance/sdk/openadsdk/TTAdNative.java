/*
 * Loads reach no network here: each ad is built locally, the slot's code id is ignored, and
 * failures come only from failNextLoads, a test hook the SDK does not have.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's loader: each load answers on the main looper with a placeholder ad,
 * or with onError while a test's failNextLoads lasts. Views are solid placeholders of the slot's size.
 */
public class TTAdNative {
    private static int failures;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** For tests: the next n loads fail. */
    public static void failNextLoads(int n) {
        failures = n;
    }

    public interface Listener {
        void onError(int code, String message);
    }

    public interface FullScreenVideoAdListener extends Listener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener extends Listener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface InteractionAdListener extends Listener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface BannerAdListener extends Listener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface SplashAdListener extends Listener {
        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        // Reports the video as cached right after loading; the SDK does so only once the video
        // file has been downloaded.
        answer(listener, () -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(listener, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        answer(listener, () -> listener.onInteractionAdLoad(new TTInteractionAd()));
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        answer(listener, () -> listener.onBannerAdLoad(new TTBannerAd(placeholder(slot, 0xFF2E7D32))));
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        answer(listener, () -> listener.onSplashAdLoad(new TTSplashAd(placeholder(slot, 0xFF1565C0))));
    }

    private static void answer(Listener listener, Runnable load) {
        boolean fail = failures > 0;
        if (fail) {
            failures--;
        }
        new Handler(Looper.getMainLooper()).post(fail ? () -> listener.onError(-1, "no ad") : load);
    }

    private View placeholder(AdSlot slot, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(slot.width, slot.height));
        return view;
    }

    /** A shown ad reports its show, then its close, on the main looper. */
    static void show(Runnable onShow, Runnable onClose) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(onShow);
        main.post(onClose);
    }
}
