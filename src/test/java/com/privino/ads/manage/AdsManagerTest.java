/*
 * Robolectric tests that call AdsManager.sendAds with type and index numbers and check the banner,
 * interstitial, video, rate and load paths against the placeholder ads and the native calls
 * recorded in NativeGame.calls. Each test begins with LaunchTest.startGame, which clears those
 * calls and the banner state and runs the full start-up, so the ads loaded during start-up are
 * already cached. Time moves only by idling the main looper, which is also where every ad load and
 * show callback is delivered.
 */
package com.privino.ads.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.manager.InteractionExpressActivity;
import ad.manager.Video_AD;
import android.content.Intent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.ralrilor.game.GameActivity;
import com.ralrilor.game.LaunchTest;
import hfaw.privino.allsp.other.Manager_heyzapADS;
import hfaw.privino.allsp.other.Manager_toast;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import nativegame.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * Drains the main looper after each request so that any ad callbacks the loaders posted have
     * run before the test checks state.
     */
    static void sendAds(int type, int index) {
        AdsManager.sendAds(type, index);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bannerShowsAfter12sRefreshesOnceAndLoadErrorEmptiesIt() {
        LaunchTest.startGame();
        // startGame leaves the clock 3 s after the game opened; 9 s more reaches the 12 s banner
        // start.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(1, Video_AD.mBannerContainer.getChildCount());
        assertEquals(257, Video_AD.mBannerContainer.getChildAt(0).getLayoutParams().height);
        assertTrue(Video_AD.mBannerContainer.isShown());
        sendAds(0, 1); // the native game's own request keeps one 60 s refresh
        // The only failure is the 60 s refresh; its error must leave the container empty rather
        // than keep the old banner.
        TTAdNative.failNextLoads(1);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(0, Video_AD.mBannerContainer.getChildCount());
    }

    @Test
    public void closeBannerTakesItOff() {
        LaunchTest.startGame();
        sendAds(0, 1);
        assertEquals(1, Video_AD.mBannerContainer.getChildCount());
        sendAds(1, 1);
        assertEquals(0, Video_AD.mBannerContainer.getChildCount());
    }

    @Test
    public void interstitialReportsAndLoadsWhenNoneReady() {
        LaunchTest.startGame();
        TTAdNative.failNextLoads(1); // the load after the show
        sendAds(2, 7);
        // The interstitial cached during start-up is shown, so one report goes out carrying the
        // request's index 7.
        assertEquals(Collections.singletonList("doAdsCallback(2, 7, true)"), NativeGame.calls);
        sendAds(2, 8);
        // No new report: with nothing cached showAd only loads, and that load succeeds, so the
        // field is filled afterwards.
        assertEquals(1, NativeGame.calls.size());
        assertNotNull(InteractionExpressActivity.mttInteractionAd);
    }

    @Test
    public void videoAlternatesPlayersAndLoadsWhenNothingCached() {
        LaunchTest.startGame();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // reward video init at 6 s
        TTAdNative.failNextLoads(1); // Video_AD's load after its show
        // The first request goes to Video_AD and the second to RewardVideo_AD; both were cached
        // during start-up, so each reports once, both with type 2.
        sendAds(3, 4);
        sendAds(3, 5);
        assertEquals(Arrays.asList("doAdsCallback(2, 4, true)", "doAdsCallback(2, 5, true)"), NativeGame.calls);
        // The third request goes back to Video_AD, whose refill failed, so it only loads: no
        // report, but mttFullVideoAd is filled.
        sendAds(3, 6);
        assertEquals(2, NativeGame.calls.size());
        assertNotNull(Video_AD.mttFullVideoAd);
    }

    @Test
    public void rateOpensMarketPageAndNeedsNoStore() {
        GameActivity game = LaunchTest.startGame();
        sendAds(4, 0);
        // The rate request opens the store page of a fixed package id through ACTION_VIEW on a
        // market URI.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.zhankang.qmtx.nearme.gamecenter", intent.getDataString());
        // With checkActivities(true), Robolectric rejects intents no activity can handle, so the
        // second request passes only if the rate path starts nothing when no store exists.
        shadowOf(game.getApplication()).checkActivities(true); // no app store installed
        sendAds(4, 0);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void adsLoadResetsIndex200AndReportsLoaded() {
        GameActivity game = LaunchTest.startGame();
        // The toast goes up first so the test can see AdsLoad(200) remove it; the single load
        // report carries index 0 where 200 was passed.
        Manager_toast.showToast(game, "loading");
        AdsManager.AdsLoad(200);
        ShadowLooper.idleMainLooper();
        assertNull(Manager_toast.toast);
        assertEquals(Collections.singletonList("doAdsLoadCallback(2, 0, true)"), NativeGame.calls);
    }

    @Test
    public void rewardedViewDisplayReportsAndScreenSize() {
        LaunchTest.startGame();
        // onRewardedViewDisplay reports with AdsManager.AdsIndex, so the index is set directly;
        // 320x470 is Robolectric's default screen.
        AdsManager.AdsIndex = 9;
        Manager_heyzapADS.onRewardedViewDisplay();
        assertEquals(Collections.singletonList("doAdsCallback(2, 9, true)"), NativeGame.calls);
        assertEquals(320, Video_AD.getScreenWidth());
        assertEquals(470, Video_AD.getScreenHeight());
    }
}
