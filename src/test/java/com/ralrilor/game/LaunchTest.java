/*
 * Robolectric tests of the app's start-up chain, plus startGame, the helper the other test classes
 * use to reach a running GameActivity. startGame resets static state that would otherwise carry
 * over between tests, grants the permissions, then opens the launcher intent and each activity it
 * starts in turn, idling 3 s on each so the splash ad's timer can fire. The tests check the
 * permission request, both ways out of the splash, and that after start-up the managers point at
 * the game activity and the timed ads arrive.
 */
package com.ralrilor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.manager.RewardVideo_AD;
import ad.manager.SplashActivity;
import ad.manager.Video_AD;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.privino.ads.manage.AdsManager;
import com.tellabex.privino.sdk.SdkManager;
import hfaw.privino.allsp.other.Manager_google_server;
import hfaw.privino.allsp.other.Manager_toast;
import java.util.concurrent.TimeUnit;
import nativegame.NativeGame;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Starts the manifest's launcher activity with the permissions granted and follows each screen it opens. */
    public static GameActivity startGame() {
        // Statics outlive a test's activities, so the recorded native calls, the banner container
        // and AdsManager.showTimeN are reset here; otherwise counts from one test would leak into
        // the next.
        NativeGame.calls.clear();
        Video_AD.mBannerContainer = null;
        AdsManager.showTimeN = 0;
        Application app = RuntimeEnvironment.getApplication();
        // Grants the two permissions the launch screen asks for, so start-up runs as if the player
        // allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The launcher entry from the manifest, so the chain starts where the app itself starts.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // The loop ends once a screen starts no further activity. For the launch screen, the
        // splash and then the game, that is after three screens and 9 s, and the cast below needs
        // the last one to be GameActivity.
        while (intent != null) {
            screen = open(intent);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the splash ad's time
            intent = shadowOf(app).getNextStartedActivity();
        }
        return (GameActivity) screen;
    }

    static Activity open(Intent intent) {
        try {
            // Needs an explicit component in the intent; the class is loaded by that name and
            // checked to be an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + screen.getName());
            // setup() drives create, start, post-create, resume and visible, so work posted in
            // onCreate, such as the splash load, is already queued on return.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an immediate test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void launchAsksForPermissionsThenOpensSplash() {
        JudgeInternActivity launch = Robolectric.buildActivity(JudgeInternActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(launch).getLastRequestedPermission();
        assertEquals(0x400, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        // Both permissions are denied, and the launch screen must still go on to the splash.
        launch.onRequestPermissionsResult(0x400, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(SplashActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void splashGoesOnToGameWhenSkippedOrFailed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Second run: the load fails, so onError alone must reach the game.
        TTAdNative.failNextLoads(1);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The README's start command: the whole start-up, then the timed ad start-up. */
    @Test
    public void startApp() {
        GameActivity game = startGame();
        // The game's content view is the Cocos2d-x GL surface.
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(game, GameActivity.activity);
        assertEquals("com.ralrilor.game", GameActivity.packageName);
        assertEquals(game, SdkManager.context);
        assertEquals(game, Manager_google_server.context);
        assertEquals(game, Manager_toast.context);
        // The full-screen video is cached within startGame's last 3 s; the reward video starts at
        // 6 s and the banner at 12 s after the game opened, hence the further 3 s and 6 s idles.
        assertNotNull(Video_AD.mttFullVideoAd);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotNull(RewardVideo_AD.mttRewardVideoAd);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, Video_AD.mBannerContainer.getChildCount());
    }
}
