/*
 * Robolectric tests of buying time: the home and success screens' time buttons start Time1Activity
 * with a minutes extra, and addTimeThroughAd runs that screen, clicks its button and checks that
 * nothing is added until the full-screen ad closes, after which the callers check the credit in
 * ConnectionState. Other tests cover the first-launch Time3Activity prompt, which grants a
 * separate bonus credit, and the ADD_TIME broadcast, which passes through MainActivity by way of
 * the ActionType held in ActionStateHolder. Credits, daily ad caps and the referrer live in prefs,
 * and ad slots and flags are static, so setUp resets them and tearDown clears prefs again.
 */
package com.gt.billiard.pro.ui.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.AdRegistry;
import app.ads.AdUnitLoader;
import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.AppConfigStore;
import app.notification.NotificationState;
import app.session.ConnectionState;
import app.time.DayTracker;
import app.ui.HomeFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddTimeTest {
    /**
     * The Robolectric application, used to send broadcasts and to read activities started outside
     * a built activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Queued main-looper tasks run before the reset below, not after it.
        idle();
        // Prefs, flags and loaded ads outlive a test: credits and daily ad caps start over.
        AppConfigStore.getPrefs().edit().clear().commit();
        ((AdUnitLoader) AdRegistry.requestSlot.getValue()).loadedAd = null;
        ActionStateHolder.currentAction = ActionType.ActionNull;
        MainActivity.sharedState.setValue(Boolean.FALSE);
        // Only the prompt test turns this on, so no other test sees Time3Activity as its next
        // started activity.
        Time3Activity.isFirstLaunch = false;
    }

    @After
    public void tearDown() {
        // Later tests must not inherit the caps, credits or referrer set here.
        AppConfigStore.getPrefs().edit().clear().commit();
    }

    @Test
    public void homeTimeButtonsAddTheirMinutesOnceTheAdCloses() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View home = ((HomeFragment) main.get().vpnTab.getValue()).mView;
        View timeRow = home.findViewById(R.id.layout_time);
        // With no credit after the prefs reset, the time row shows.
        assertEquals(View.VISIBLE, timeRow.getVisibility());

        home.findViewById(R.id.btn_time1).performClick();
        addTimeThroughAd(started(main.get()), 15);
        assertEquals(15 * 60, ConnectionState.getTimeCredit());

        home.findViewById(R.id.btn_time2).performClick();
        addTimeThroughAd(started(main.get()), 30);
        // btn_time1 asks for 15 minutes and btn_time2 for 30; the credit is kept in seconds, so
        // the two sum to 45 * 60 = 2700.
        assertEquals(45 * 60, ConnectionState.getTimeCredit());

        // Back on home with credit left, the time row hides.
        main.pause().resume();
        idle();
        assertEquals(View.GONE, timeRow.getVisibility());
    }

    @Test
    public void successButtonsFallBackToAnInterstitialWhenNoTimeAdLoads() {
        // The time slot has used up today's shows, so it loads nothing.
        AppConfigStore.getPrefs().edit().putInt("time_r" + DayTracker.getDayKey() + "show", 10).commit();
        AdRegistry.getBannerAd().loadAd();
        idle();
        VSuccessActivity success = Robolectric.buildActivity(VSuccessActivity.class).setup().get();

        success.findViewById(R.id.btn_time2).performClick();
        // The 30-minute button still starts Time1Activity, and its minutes arrive only after
        // dismissShown closes the ad there.
        addTimeThroughAd(started(success), 30);
        assertEquals(30 * 60, ConnectionState.getTimeCredit());

        success.findViewById(R.id.btn_time1).performClick();
        // Only the minutes extra of the 15-minute start is checked; that screen is not run.
        assertEquals(15, started(success).getIntExtra("minutes", 0));
    }

    @Test
    public void theFirstLaunchPromptOpensOnceWhileConnected() {
        // As the install's first main screen leaves it.
        Time3Activity.isFirstLaunch = true;
        // The prompt is expected only while this flag is true; finally resets it so later tests
        // start with it false.
        NotificationState.running.setValue(Boolean.TRUE);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            // The first activity MainActivity starts must be the prompt.
            Intent prompt = started(main.get());
            assertEquals(Time3Activity.class.getName(), prompt.getComponent().getClassName());
            Time3Activity first = Robolectric.buildActivity(Time3Activity.class, prompt).setup().get();
            // A second resume must start nothing, so the prompt opens once per launch.
            main.pause().resume();
            idle();
            assertNull(shadowOf(app).getNextStartedActivity());

            // Confirm takes the bonus, which the home reads beside the bought time.
            first.findViewById(R.id.btn_got).performClick();
            assertTrue(first.isFinishing());
            // The bonus is 30 minutes in seconds, 1800, and the bought-time credit stays 0, so the
            // two are kept apart.
            assertEquals(30 * 60, ConnectionState.getBonusCredit());
            assertEquals(0, ConnectionState.getTimeCredit());

            // Back closes it without a bonus.
            Time3Activity second = Robolectric.buildActivity(Time3Activity.class).setup().get();
            second.onBackPressed();
            assertTrue(second.isFinishing());
            assertEquals(30 * 60, ConnectionState.getBonusCredit());
        } finally {
            NotificationState.running.setValue(Boolean.FALSE);
            // Lets work posted on the flag change run now rather than in the next test.
            idle();
        }
    }

    @Test
    public void notificationAddTimeOpensTheAddTimeScreen() {
        // Limited to this app's package, so only its own receiver gets it.
        Intent addTime = new Intent("ADD_TIME").setPackage(app.getPackageName());
        // While a connect is pending, the card's broadcast is dropped.
        ActionStateHolder.currentAction = ActionType.ActionCon;
        app.sendBroadcast(addTime);
        idle();
        // With a connect pending, nothing is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        ActionStateHolder.currentAction = ActionType.ActionNull;
        app.sendBroadcast(addTime);
        idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The receiver opens MainActivity and records ActionAdd for it to act on.
        assertEquals(ActionType.ActionAdd, ActionStateHolder.currentAction);

        // Built from the very intent the receiver started: it must start Time1Activity with 15
        // minutes and put the action back to ActionNull, so the request is handled once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        idle();
        Intent time = started(main);
        assertEquals(Time1Activity.class.getName(), time.getComponent().getClassName());
        assertEquals(15, time.getIntExtra("minutes", 0));
        assertEquals(ActionType.ActionNull, ActionStateHolder.currentAction);
    }

    /** Runs the add-time screen: its ad shows, and only its close adds the minutes. */
    private void addTimeThroughAd(Intent intent, int minutes) {
        // The intent must carry the expected minutes before its screen is run.
        assertEquals(minutes, intent.getIntExtra("minutes", 0));
        int before = ConnectionState.getTimeCredit();
        Time1Activity screen = Robolectric.buildActivity(Time1Activity.class, intent).setup().get();
        idle();
        screen.findViewById(R.id.btn_got).performClick();
        idle();
        assertFalse(screen.isFinishing());
        // With the ad up after the got click, the screen stays open and the credit is unchanged.
        assertEquals(before, ConnectionState.getTimeCredit());
        InterstitialAd.dismissShown();
        idle();
        // Only the close finishes the screen; the callers then check that the credit rose by the
        // minutes.
        assertTrue(screen.isFinishing());
    }

    private static Intent started(Activity activity) {
        // Idles first so starts posted to the main looper are recorded, then takes the next one
        // from the activity's shadow, or null if none.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
