/*
 * Keeps at most one loaded reward video in mttRewardVideoAd, in the same cycle as the
 * interstitial: init creates the loader and starts the first load, each close starts the next
 * load, and a show with nothing cached only loads. A failed load is dropped, so the field stays
 * null until a later show asks again. The native game hears of a show through
 * AdsManager.doAdsCallback before the ad is displayed.
 */
package ad.manager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.privino.ads.manage.AdsManager;
import com.ralrilor.game.GameActivity;

/**
 * Holds one reward video ad in a static field, in the shape of Video_AD.
 */
public class RewardVideo_AD {
    public static TTAdNative mTTAdNative;
    public static TTRewardVideoAd mttRewardVideoAd;

    public static void init() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(GameActivity.activity);
        load();
    }

    public static void load() {
        // Slot 900000003 asks for a 1080x1920 image with orientation value 2.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("900000003")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(2)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose() {
                        // Each close refills the cache for the next showvido.
                        load();
                    }
                });
            }
        });
    }

    /**
     * As Video_AD.showvido: reports before it shows; with nothing cached it only starts a load.
     */
    public static void showvido() {
        if (mttRewardVideoAd != null) {
            // Reports with the ADS_PLAQUE type ordinal, the same one the interstitial uses (the
            // tests see it as 2), and the current AdsManager.AdsIndex.
            AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_PLAQUE.ordinal(), AdsManager.AdsIndex, true);
            mttRewardVideoAd.showRewardVideoAd(GameActivity.activity);
            // Cleared at once, so the same ad cannot be shown twice even before onAdClose runs.
            mttRewardVideoAd = null;
        } else {
            load();
        }
    }
}
