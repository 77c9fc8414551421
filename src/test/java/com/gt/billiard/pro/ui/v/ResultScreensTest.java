/*
 * Robolectric tests of VSuccessActivity and VFailActivity as a connect ends: setUp fakes a pending
 * connect (ActionCon) and a running notification, and tearDown clears the flag and calls
 * ConnectionState.stopTimer. The tests move the main looper's clock with idleFor, so timer ticks
 * and delayed ad work run at set times, then read the timer text, the started activities and
 * whether each screen is finishing.
 */
package com.gt.billiard.pro.ui.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toolbar;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdRegistry;
import app.install.ActionStateHolder;
import app.install.ActionType;
import app.notification.NotificationState;
import app.session.ConnectionState;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The success and fail screens that end a connect or disconnect. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    @Before
    public void setUp() {
        // Zero duration runs only what is due now, draining work left from earlier tests before
        // the flags below are set.
        idle(Duration.ZERO);
        // A pending connect, which the success screen must clear to ActionNull.
        ActionStateHolder.currentAction = ActionType.ActionCon;
        Time3Activity.isFirstLaunch = false;
        NotificationState.running.setValue(Boolean.TRUE);
    }

    @After
    public void tearDown() {
        NotificationState.running.setValue(Boolean.FALSE);
        ConnectionState.stopTimer();
    }

    @Test
    public void successClearsActionKeepsOneTimerTickAndFillsAds() {
        // the connect flow preloads the native slot, and leaves a tick queued from an earlier success screen
        AdRegistry.getNativeBannerAd().loadAd();
        idle(Duration.ZERO);
        // One extra tick queued 1 s ahead, as an earlier success screen leaves it; the screen must
        // not start a second chain beside it, so after 1 s elapsed is 1, not 2, and after 2 s the
        // state reads 00:00:02.
        ConnectionState.handler.postDelayed(ConnectionState.tick, 1000);
        VSuccessActivity success = Robolectric.buildActivity(VSuccessActivity.class).setup().get();
        assertEquals(ActionType.ActionNull, ActionStateHolder.currentAction);
        idle(Duration.ofSeconds(1));
        assertEquals(1, ConnectionState.elapsed);
        idle(Duration.ofSeconds(1));
        assertEquals("00:00:02", ConnectionState.getStateLiveData().getValue());
        // The native ad loaded before the screen must fill its content frame.
        assertTrue(success.getBinding().contentFrame.getChildCount() > 0);
    }

    @Test
    public void successButtonsAddTimeOrClose() {
        VSuccessActivity success = Robolectric.buildActivity(VSuccessActivity.class).setup().get();
        success.getBinding().leftPanel.performClick();
        // The left panel asks for 15 minutes and the right for 30.
        assertEquals(15, next().getIntExtra("minutes", 0));
        success.getBinding().rightPanel.performClick();
        assertEquals(30, next().getIntExtra("minutes", 0));

        back(success.getBinding().toolbar);
        InterstitialAd.dismissShown();
        // The close runs after the ad is dismissed and the clock moves 1 s.
        idle(Duration.ofSeconds(1));
        assertTrue(success.isFinishing());
    }

    @Test
    public void failClosesOrRetriesThroughAdToServerList() {
        VFailActivity fail = Robolectric.buildActivity(VFailActivity.class).setup().get();
        // On the fail screen the left panel retries: once the ad closes, the server list opens and
        // the fail screen finishes.
        fail.getBinding().leftPanel.performClick();
        idle(Duration.ofSeconds(1));
        InterstitialAd.dismissShown();
        idle(Duration.ofSeconds(1));
        assertEquals(ServersActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(fail.isFinishing());

        VFailActivity other = Robolectric.buildActivity(VFailActivity.class).setup().get();
        assertFalse(other.isFinishing());
        // Back here finishes at once, with no looper run and no ad to close.
        back(other.getBinding().toolbar);
        assertTrue(other.isFinishing());
    }

    /**
     * The first ImageButton child is taken as the toolbar's navigation button; with no such child
     * the test fails with an AssertionError.
     */
    private static void back(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    private static Intent next() {
        // Takes and removes the next start recorded for the application; null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(Duration time) {
        // Moves the looper clock forward by time and runs every task that falls due; Duration.ZERO
        // runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
