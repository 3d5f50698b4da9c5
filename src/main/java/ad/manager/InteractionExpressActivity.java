/*
 * Keeps at most one loaded interstitial in mttInteractionAd for the game to show on request. init
 * must run before load or showAd, because load uses the loader that init takes from
 * TTAdManagerHolder.get(). Each dismiss of a shown ad starts the next load, and a show with
 * nothing cached starts one as well. A load error is dropped, so the field stays null until that
 * later load succeeds.
 */
package ad.manager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.privino.ads.manage.AdsManager;
import com.ralrilor.game.GameActivity;

/**
 * Holds one interstitial ad in a static field, as Video_AD holds its video.
 */
public class InteractionExpressActivity {
    public static TTAdNative mTTAdNative;
    public static TTInteractionAd mttInteractionAd;

    public static void init() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(GameActivity.activity);
        load();
    }

    /**
     * Asks for slot 900000002 with a 600x600 image; the result comes back only through the
     * listener, never as a return value.
     */
    public static void load() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("900000002")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 600)
                .build();
        mTTAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                mttInteractionAd = ad;
                ad.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdDismiss() {
                        // Refills the cache after each shown ad is dismissed.
                        load();
                    }
                });
            }
        });
    }

    /**
     * Shows the cached ad once, reporting to the native game first; with none ready it only loads.
     */
    public static void showAd() {
        if (mttInteractionAd != null) {
            // The report goes out before the show, so it is sent whether or not the ad then
            // displays.
            AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_PLAQUE.ordinal(), AdsManager.AdsIndex, true);
            mttInteractionAd.showInteractionAd(GameActivity.activity);
            // Cleared right after the show so one loaded ad is never shown twice; the next ad
            // comes from the onAdDismiss load.
            mttInteractionAd = null;
        } else {
            load();
        }
    }
}
