/*
 * Loads and shows full-screen video ads and a banner through the ad SDK, keeping all state in
 * static fields so AdsManager can call it without an instance. init must run first, because it
 * creates the shared mTTAdNative that every load uses. A loaded video waits in mttFullVideoAd
 * until showvido consumes it and clears the field. The video's interaction callbacks each start
 * the next load, so a fresh ad is requested after every show. onShowBanner builds one container on
 * GameActivity's content view and refills it with each banner that loads.
 */
package ad.manager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.privino.ads.manage.AdsManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ralrilor.game.GameActivity;

public class Video_AD {
    /**
     * Set by init and replaced on every onShowBanner call; loadvidio dereferences it, so calling
     * load before init throws NullPointerException.
     */
    public static TTAdNative mTTAdNative;
    /**
     * The single ready video: null means none has loaded yet or the last one was already shown.
     */
    public static TTFullScreenVideoAd mttFullVideoAd;
    public static Context mContext;
    public Video_AD(){}

    /**
     * Permission check first, then the native loader, then the first load, which needs mTTAdNative
     * to be non-null.
     */
    public static void init() {
        TTAdManagerHolder.get().requestPermissionIfNecessary(GameActivity.activity);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(GameActivity.activity);
        load();
    }
    public static void load() {
        // The second argument is handed straight to setOrientation in loadvidio.
        loadvidio("945294280", 2);
    }
    /**
     * With a video ready, it reports success to the native side using the ADS_PLAQUE ordinal (2)
     * and the current AdsIndex, then shows. With none ready it only starts a load; nothing is
     * shown and no callback fires, so the game has to ask again later.
     */
    public static void showvido() {
        if (mttFullVideoAd != null) {
            Log.e("oppenADS_VIDEO", "null");
            AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_PLAQUE.ordinal(), AdsManager.AdsIndex, true);
            mttFullVideoAd.showFullScreenVideoAd(GameActivity.activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            // Clearing the field stops the same ad object from being shown twice; a second call
            // before the next load finishes takes the else branch.
            mttFullVideoAd = null;
        } else {
            Log.e("oppenADS_VIDEO", "load");
            load();
        }
    }

    /**
     * The result arrives asynchronously; only the success callback stores an ad, so the field is
     * unchanged until then.
     */
    public static void loadvidio(String str, int type) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(str)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(type)
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Errors are dropped, so mttFullVideoAd stays null after a show until some later load
            // succeeds.
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // A new ad replaces any earlier one that was loaded but never shown.
                mttFullVideoAd = ttFullScreenVideoAd;
                //设置全屏视频广告交互
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    // Bar click, close, completion and skip each start a fresh load; whichever
                    // load succeeds last is the ad kept in the field.
                    @Override
                    public void onAdVideoBarClick() {
                        load();
                    }

                    @Override
                    public void onAdClose() {
                        load();
                    }

                    @Override
                    public void onVideoComplete() {
                        load();
                    }

                    @Override
                    public void onSkippedVideo() {
                        load();
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }
    /**
     * Both size helpers read the default display's metrics through WindowManager and return
     * physical pixels, not dp.
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) GameActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) GameActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
    /**
     * Turned true by the first download progress report and not cleared again.
     */
    public static boolean mHasShowDownloadActive = false;
    /**
     * Shared with AdsManager.oppenCLOSE_BANNER, which empties it to hide the banner.
     */
    public static RelativeLayout mBannerContainer;
    public static Button mButtonDownload;

    /**
     * A new ad native is created on each call and replaces the one the video loads use. The
     * container is created and attached only on the first call and is reused afterwards; the
     * 600x257 size requested from the slot matches it.
     */
    public static void onShowBanner() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(GameActivity.activity);
        TTAdManagerHolder.get().requestPermissionIfNecessary(GameActivity.activity);
        if (mBannerContainer == null){
            mBannerContainer = new RelativeLayout(GameActivity.activity);
            float dialogWidth = 600.f;
            float dialogHeight = 257.f;
            // These are raw pixels, not dp, so the on-screen size changes with density.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) dialogWidth, (int) dialogHeight, Gravity.CENTER_HORIZONTAL);

            GameActivity.activity.addContentView(mBannerContainer,params);
        }
        //加载Banner广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("932860982")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .build();
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                // The container always exists here because it is created before loadBannerAd, so a
                // failed refresh leaves an empty area rather than an old banner.
                mBannerContainer.removeAllViews();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // A null ad or view returns early and leaves whatever banner is already showing.
                if (ad == null) {
                    return;
                }
                // After the checks the view replaces the container's contents; 30 * 1000 is 30000
                // ms, so the banner slides every 30 seconds.
                View bannerView = ad.getBannerView();
                if (bannerView == null) {
                    return;
                }
                //设置轮播的时间间隔
                ad.setSlideIntervalTime(30 * 1000);
                //移除旧的banner
                mBannerContainer.removeAllViews();
                //添加bannerView
                mBannerContainer.addView(bannerView);
                //设置广告互动监听回调
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }
                });

                //（可选）设置下载类广告的下载监听
                bindDownloadListener(ad);
                //在banner中显示dislike icon
                ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    // Picking a dislike reason empties the container, and nothing shows until the
                    // next banner load.
                    @Override
                    public void onSelected(int position, String value) {
                        //用户选择不喜欢原因后，移除广告展示
                        mBannerContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }
    /**
     * 绑定下载监听
     */
    public static void bindDownloadListener(TTBannerAd ad) {
        // Only onDownloadActive does anything: it sets mHasShowDownloadActive. All other download
        // events are ignored.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }
}
