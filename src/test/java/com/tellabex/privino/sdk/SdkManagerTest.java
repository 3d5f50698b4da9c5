/*
 * Robolectric tests for SdkManager's three outward paths: UMeng sessions through pause and resume,
 * the exit dialog raised from a thread other than the UI thread, and purchase results reaching
 * native code. The first two start the whole game with LaunchTest.startGame and read UMeng's
 * shared preferences or the latest dialog; the purchase test calls the managers' senddx directly
 * and reads NativeGame.calls.
 */
package com.tellabex.privino.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import androidx.test.platform.app.InstrumentationRegistry;
import com.ralrilor.game.GameActivity;
import com.ralrilor.game.LaunchTest;
import hfaw.privino.allsp.other.Manager_google_server;
import hfaw.privino.allsp.other.Manager_heyzapADS;
import hfaw.privino.allsp.other.Manager_toast;
import java.util.Arrays;
import nativegame.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    /**
     * Polls up to 50 times at 100 ms, 5 s in all, until the key is non-zero, then returns it; 0
     * means UMeng never wrote it.
     */
    static long umeng(String key) throws InterruptedException {
        for (int i = 0; i < 50 && GameActivity.activity.getSharedPreferences("umeng_general_config", 0).getLong(key, 0) == 0; i++) {
            Thread.sleep(100); // UMeng writes from its own thread
        }
        return GameActivity.activity.getSharedPreferences("umeng_general_config", 0).getLong(key, 0);
    }

    @Test
    public void pauseAndResumeReachUMeng() throws InterruptedException {
        GameActivity game = LaunchTest.startGame();
        assertTrue(umeng("a_start_time") > 0);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(game);
        assertTrue(umeng("a_end_time") > 0);
        // Read without polling: the test expects a_start_time to be cleared by the time a_end_time
        // has appeared.
        assertEquals(0, game.getSharedPreferences("umeng_general_config", 0).getLong("a_start_time", 0));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(game);
        assertTrue(umeng("a_start_time") > 0);
    }

    static AlertDialog exitDialog() throws InterruptedException {
        // Calls callGameExit from its own thread, as native code would; the dialog exists only
        // once the main looper has run the posted Runnable.
        Thread nativeThread = new Thread(GameActivity::callGameExit);
        nativeThread.start();
        nativeThread.join();
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void exitDialogConfirmEndsGameAndCancelDoesNot() throws InterruptedException {
        GameActivity game = LaunchTest.startGame();
        AlertDialog dialog = exitDialog();
        // Cancel must close the dialog and leave both the activity and the process alive.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // A fresh dialog is needed because the first was dismissed; ShadowProcess records the kill
        // instead of ending the test JVM.
        exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void purchaseResultReachesNativeGame() {
        // No game start here, so the recorded calls are cleared by hand; each of the three senddx
        // calls must lead to one doSdkCallback(1).
        NativeGame.calls.clear();
        Manager_google_server.senddx();
        Manager_heyzapADS.senddx();
        Manager_toast.senddx();
        assertEquals(Arrays.asList("doSdkCallback(1)", "doSdkCallback(1)", "doSdkCallback(1)"), NativeGame.calls);
    }
}
