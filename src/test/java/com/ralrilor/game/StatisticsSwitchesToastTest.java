/*
 * Robolectric tests for three helpers called directly, without starting the game: the statistics
 * calls that log an event id under one log tag, GameSwitches.setSwitches, which joins the switch
 * values with spaces, and Manager_toast, which reuses one Toast and can cancel it.
 */
package com.ralrilor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;
import com.privino.ads.manage.AdsManager;
import hfaw.privino.allConfig.GameSwitches;
import hfaw.privino.allsp.other.Manager_toast;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatisticsSwitchesToastTest {
    static long logged(String eventId) {
        // Counts only log lines whose message is exactly the event id, so other lines under the
        // same tag are ignored.
        return ShadowLog.getLogsForTag("-------1111111111111").stream().filter(log -> log.msg.equals(eventId)).count();
    }

    @Test
    public void statisticsLogEventIdAndVSleepRepeatsIt() throws InterruptedException {
        AdsManager.setSendDotEvent(17, 1, 2, 3, 4, 5, 1);
        assertEquals(1, logged("17"));
        // The two calls differ only in their last argument and must each log once; logging happens
        // off the test thread, so the loop polls up to 30 times at 100 ms, 3 s in all.
        FirebaseStatisticsNew.V_sleep(23, 1, 2, 3, 4, 5, 6, 7);
        FirebaseStatisticsNew.V_sleep(23, 1, 2, 3, 4, 5, 6, 8);
        for (int i = 0; i < 30 && logged("23") < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, logged("23"));
        // Exactly one live thread may have a FirebaseStatisticsNew frame, so the two calls share
        // one reporting thread rather than starting one each.
        long reporters = Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(FirebaseStatisticsNew.class.getName()))).count();
        assertEquals(1, reporters);
    }

    @Test
    public void switchesJoinedBySpaces() {
        // Fourteen values in a fixed order; a change to any switch changes this string.
        assertEquals("0 0 1 1 0 2 0 1 1 0 0 294160520 0 0", GameSwitches.setSwitches());
    }

    @Test
    public void toastShowsReusedAndCancels() {
        Manager_toast.showToast(RuntimeEnvironment.getApplication(), "a");
        Toast toast = Manager_toast.toast;
        // The second call reuses the first Toast and only swaps its text, yet both calls count as
        // shows.
        Manager_toast.showToast(RuntimeEnvironment.getApplication(), "b");
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals("b", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        // cancel() both cancels that Toast and clears the field.
        Manager_toast.cancel();
        assertTrue(shadowOf(toast).isCancelled());
        assertNull(Manager_toast.toast);
    }
}
