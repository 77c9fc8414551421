/*
 * Checks app startup and the ways into MainActivity. Two application subclasses, chosen per test
 * with @Config, clear the static server list, ad registry and prefs before TokApplication.onCreate
 * runs. One of them also seeds a saved server list and ad config, so the tests can see whether
 * startup picks saved or bundled data. The other tests use the default application and drive the
 * splash screen, the HOME, ADD_TIME and CONNECT broadcasts and the VPN consent result. They read
 * the started intent and the pending action in ActionStateHolder.currentAction, which setUp resets
 * along with the running flag.
 */
package com.gt.billiard.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdRegistry;
import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.AppConfigStore;
import app.notification.NotificationState;
import app.session.ServerHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.gt.billiard.pro.adKing.AdAll;
import com.gt.billiard.pro.tokNormal.TokApplication;
import com.gt.billiard.pro.ui.MainActivity;
import com.gt.billiard.pro.ui.SplActivity;
import com.gt.billiard.pro.ui.v.Time1Activity;
import com.gt.billiard.pro.vray.TokServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /** The app as the manifest names it, started on a clean state (statics outlive a test). */
    public static class FreshApp extends TokApplication {
        @Override
        public void onCreate() {
            // Runs before super.onCreate so startup sees empty statics and prefs; saved() lets a
            // subclass write prefs between the clearing and the startup.
            ServerHolder.servers.clear();
            ServerHolder.selectedServer = null;
            AdRegistry.ads = new AdAll();
            AppConfigStore.getPrefs().edit().clear().commit();
            saved();
            super.onCreate();
        }

        /**
         * Empty here, so FreshApp starts with no saved data.
         */
        void saved() {
        }
    }

    /** The same, with a server list and ad slots saved by an earlier run. */
    public static class SavedApp extends FreshApp {
        @Override
        void saved() {
            // The saved values, clk 1 and ad id saved-id, are asserted to replace the bundled 10
            // and enter-interstitial.
            AppConfigStore.getPrefs().edit()
                    .putString("tokServers", "[{\"name\":\"Saved\",\"ip\":\"192.0.2.99\",\"iconId\":1}]")
                    .putString("tokAd", "{\"clk\":1,\"show\":2,\"ads\":[{\"name\":\"enter_i\",\"id\":\"saved-id\",\"use\":\"T\"}]}")
                    .commit();
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        ActionStateHolder.currentAction = ActionType.ActionNull;
        // Not running, so CONNECT broadcasts are not dropped as though a connection were already
        // up.
        NotificationState.running.setValue(false);
    }

    @After
    public void tearDown() {
        // No saved lists or selected server are left for the next test's startup.
        AppConfigStore.getPrefs().edit().clear().commit();
        ServerHolder.selectedServer = null;
    }

    @Test
    @Config(application = FreshApp.class)
    public void startupLoadsBundledServersAndAdSlots() {
        // With no saved data, the three bundled servers load, the first becomes selected, clk is
        // 10, and both lists are written to the prefs, as the Germany and time-rewarded entries
        // show.
        assertEquals(3, ServerHolder.servers.size());
        assertEquals("United States", ((TokServer) ServerHolder.servers.get(0)).getName());
        assertEquals("Japan", ((TokServer) ServerHolder.servers.get(1)).getName());
        assertEquals(ServerHolder.servers.get(0), ServerHolder.selectedServer);
        assertEquals(10, AdRegistry.ads.getClk());
        assertEquals("enter-interstitial", AdRegistry.findAd("enter_i").getId());
        assertTrue(AppConfigStore.getPrefs().getString("tokServers", "").contains("Germany"));
        assertTrue(AppConfigStore.getPrefs().getString("tokAd", "").contains("time-rewarded"));
    }

    @Test
    @Config(application = SavedApp.class)
    public void startupPrefersSavedServersAndAdSlots() {
        // The one saved server replaces all three bundled ones.
        assertEquals(1, ServerHolder.servers.size());
        assertEquals("Saved", ((TokServer) ServerHolder.servers.get(0)).getName());
        assertEquals(1, AdRegistry.ads.getClk());
        assertEquals("saved-id", AdRegistry.findAd("enter_i").getId());
    }

    @Test
    public void splashReachesMainActivity() {
        ShadowVpnService.setPrepareResult(null); // consent already given
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
        // With consent already given, no action is left pending.
        assertEquals(ActionType.ActionNull, ActionStateHolder.currentAction);
    }

    @Test
    public void splashLeavesConnectPendingWhenVpnConsentIsNeeded() {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        // The splash still opens main when consent is needed, but it leaves ActionCon pending.
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
        assertEquals(ActionType.ActionCon, ActionStateHolder.currentAction);
    }

    @Test
    public void eachBroadcastOpensMainWithItsAction() {
        String[] actions = {"HOME", "ADD_TIME", "CONNECT"};
        // Each action maps to the pending action at the same index; the reset inside the loop is
        // needed because a pending action makes later broadcasts be ignored.
        ActionType[] pending = {ActionType.ActionNull, ActionType.ActionAdd, ActionType.ActionCon};
        for (int i = 0; i < actions.length; i++) {
            ActionStateHolder.currentAction = ActionType.ActionNull;
            Intent started = broadcast(actions[i]);
            assertNotNull(actions[i], started);
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(pending[i], ActionStateHolder.currentAction);
        }
    }

    @Test
    public void addTimeFromTheNotificationOpensTheTimeScreen() {
        Intent main = broadcast("ADD_TIME");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Main opened while ADD_TIME is pending starts Time1Activity and clears the pending
        // action.
        assertEquals(Time1Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ActionType.ActionNull, ActionStateHolder.currentAction);
    }

    @Test
    public void refusedConsentEndsTheNotificationsConnect() {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, broadcast("CONNECT")).setup().get();
        // Main opened from CONNECT asks for consent for a result, and a cancelled result drops
        // ActionCon back to ActionNull.
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.net.vpn.PREPARE", consent.intent.getAction());
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertEquals(ActionType.ActionNull, ActionStateHolder.currentAction);

        // With nothing left pending, the broadcasts work again.
        assertEquals(MainActivity.class.getName(), broadcast("HOME").getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, broadcast("ADD_TIME")).setup();
        assertEquals(Time1Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void broadcastsAreIgnoredWhileAnActionIsPending() {
        ActionStateHolder.currentAction = ActionType.ActionAdd;
        // Both return null: nothing is started, and the pending ActionAdd is kept.
        assertNull(broadcast("HOME"));
        assertNull(broadcast("CONNECT"));
        assertEquals(ActionType.ActionAdd, ActionStateHolder.currentAction);
    }

    @Test
    public void connectWhileConnectedIsIgnored() {
        NotificationState.running.setValue(true);
        // A CONNECT while running starts nothing and sets no pending action.
        assertNull(broadcast("CONNECT"));
        assertEquals(ActionType.ActionNull, ActionStateHolder.currentAction);
    }

    private Intent broadcast(String action) {
        // Sends the action to this app's package, idles so the receiver runs, and returns the
        // activity it started, or null.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the splash as a device would, dismissing its ad when one shows; returns what it started. */
    private Intent runSplash() {
        SplActivity splash = Robolectric.buildActivity(SplActivity.class).setup().get();
        Intent started = null;
        // Up to 150 steps of 100 ms of looper time, about 15 seconds; each step dismisses any
        // interstitial shown so the splash can move on.
        for (int i = 0; i < 150 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            InterstitialAd.dismissShown();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash never moved on", started);
        // The splash must finish itself once it has started the next screen.
        assertTrue(splash.isFinishing());
        return started;
    }
}
