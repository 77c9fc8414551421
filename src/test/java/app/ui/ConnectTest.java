/*
 * Drives the VPN connect and disconnect flows end to end under Robolectric: the home card click,
 * the consent intent, the VPN service started by intent, interstitial ads, and the animation and
 * result screens. Time runs on the paused main looper and is advanced by idle, so a delayed step
 * happens only when a test idles long enough. Static state in ActionStateHolder, ServerHolder,
 * V2RayController and StatsController is reset before each test, and the core and screens are shut
 * down after it, so that one test cannot carry state into the next.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.AppConfigStore;
import app.notification.NotificationState;
import app.notification.StatsController;
import app.session.ServerHolder;
import app.vpn.runner.V2RayController;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.MainActivity;
import com.gt.billiard.pro.ui.v.Time3Activity;
import com.gt.billiard.pro.ui.v.VAnim1Activity;
import com.gt.billiard.pro.ui.v.VAnim2Activity;
import com.gt.billiard.pro.ui.v.VFailActivity;
import com.gt.billiard.pro.ui.v.VSuccessActivity;
import com.gt.billiard.pro.vray.TokServer;
import com.vl.vlibrary.service.V2RayVpnService;

/** Connect and disconnect from the home tab's card, through the VPN service and the result screens. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    /**
     * Every activity opened through open, so tearDown can shut each one down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Application app;
    private ActivityController<MainActivity> main;
    private HomeFragment home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs main-looper work already due before the statics are reset.
        idle(Duration.ZERO);
        ActionStateHolder.currentAction = ActionType.ActionNull;
        V2RayController.v2rayPoint.stopLoop();
        StatsController.INSTANCE.setNotificationManager(null);
        // A null prepare result means consent is already granted, so a click goes straight to
        // starting the service.
        ShadowVpnService.setPrepareResult(null);
        // The first configured server is selected so a connect has an address to put in the core
        // config.
        ServerHolder.selectedServer = (TokServer) ServerHolder.servers.get(0);
        main = open(MainActivity.class, null);
        home = (HomeFragment) main.get().vpnTab.getValue();
        Time3Activity.isFirstLaunch = false;
    }

    @After
    public void tearDown() {
        V2RayController.v2rayPoint.stopLoop();
        // The notification subscription is released only if a test created one.
        if (StatsController.INSTANCE.getSubscription() != null) {
            StatsController.INSTANCE.getSubscription().release();
            StatsController.INSTANCE.setSubscription(null);
        }
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void connectAsksConsentThenReachesSuccess() {
        // A non-null prepare intent makes the click ask for consent first.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        home.binding.imageOne.performClick();
        ShadowActivity.IntentForResult consent = shadowOf(main.get()).getNextStartedActivityForResult();
        assertNotNull(consent);
        // No service starts before the user answers.
        assertNull(shadowOf(app).getNextStartedService());
        // Answering OK resumes the connect, which sets ActionCon and starts the connecting
        // animation.
        shadowOf(main.get()).receiveResult(consent.intent, Activity.RESULT_OK, null);

        assertEquals(ActionType.ActionCon, ActionStateHolder.currentAction);
        assertTrue(((ObjectAnimator) home.connectingAnimator.getValue()).isStarted());
        ServiceController<V2RayVpnService> service = startService();
        assertTrue(V2RayController.v2rayPoint.getIsRunning());
        String core = V2RayController.v2rayPoint.getConfigureFileContent();
        // The generated core config must name the selected server's IP together with the fixed
        // port and user id checked here.
        assertTrue(core, core.contains("\"address\": \"" + ServerHolder.selectedServer.getIp() + "\", \"port\": 57139")
                && core.contains("00000000-0000-0000-0000-000000000000"));
        // A running core puts the service in the foreground with a notification.
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        // key 31 flips the running state; the home tab shows the display ad, then the animation screens
        idle(Duration.ofSeconds(1));
        assertEquals(Boolean.TRUE, NotificationState.running.getValue());
        // dismissShown closes the interstitial on screen; the next screen starts only after that
        // and another idle.
        InterstitialAd.dismissShown();
        idle(Duration.ofSeconds(1));
        Intent first = nextStarted(); // the consent screen came first
        while (!first.getComponent().getClassName().equals(VAnim1Activity.class.getName())) {
            first = nextStarted();
        }
        // The main screen is paused while VAnim1Activity is in front.
        main.pause();
        open(VAnim1Activity.class, first);
        // After 11 s the first animation screen shows an ad, and closing it starts VAnim2Activity.
        idle(Duration.ofSeconds(11));
        InterstitialAd.dismissShown();
        idle(Duration.ofSeconds(1));
        Intent second = nextStarted();
        assertEquals(VAnim2Activity.class.getName(), second.getComponent().getClassName());
        ActivityController<?> anim2 = open(VAnim2Activity.class, second);
        idle(Duration.ofSeconds(11));
        // The second animation screen finishes itself after its 11 s run.
        assertTrue(anim2.get().isFinishing());
        // The success screen starts only when the main screen resumes.
        main.resume();
        assertEquals(VSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusedConsentOrNoServerStartsNoService() {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        home.binding.imageOne.performClick();
        // The card is disabled while consent is pending and enabled again after the refusal.
        assertFalse(home.binding.imageOne.isEnabled());
        ShadowActivity.IntentForResult consent = shadowOf(main.get()).getNextStartedActivityForResult();
        shadowOf(main.get()).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(ActionType.ActionNull, ActionStateHolder.currentAction);
        assertTrue(home.binding.imageOne.isEnabled());

        ShadowVpnService.setPrepareResult(null);
        // With consent already given but no server selected, the click still enters ActionCon and
        // starts the speed animation, yet no service is started.
        ServerHolder.selectedServer = null;
        home.binding.imageOne.performClick();
        assertEquals(ActionType.ActionCon, ActionStateHolder.currentAction);
        assertTrue(((ObjectAnimator) home.speedAnimator.getValue()).isStarted());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void serverThatCannotRunReachesFail() {
        // A server whose second field is empty: the service starts but the core never runs, no
        // foreground notification is posted, and after a second the fail screen opens and the
        // action is back to ActionNull.
        ServerHolder.selectedServer = new TokServer("Broken", "", R.mipmap.ic_server_us);
        home.binding.imageOne.performClick();
        ServiceController<V2RayVpnService> service = startService();
        assertFalse(V2RayController.v2rayPoint.getIsRunning());
        assertNull(shadowOf(service.get()).getLastForegroundNotification());
        idle(Duration.ofSeconds(1));
        assertEquals(VFailActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(ActionType.ActionNull, ActionStateHolder.currentAction);
    }

    @Test
    public void disconnectStopsCoreAndShowsDisconnected() {
        // connect leaves a running service and a connected card, shown by the visible bottom row.
        ServiceController<V2RayVpnService> service = connect();
        assertEquals(View.VISIBLE, home.binding.bottomRow.getVisibility());
        AppConfigStore.getPrefs().edit().putInt("timeCredit", 600).commit();

        home.binding.imageOne.performClick();
        assertEquals(ActionType.ActionDis, ActionStateHolder.currentAction);
        // Without a campaign referrer, the first animation screen starts after 11 s with no ad to
        // close, unlike the campaign case below.
        idle(Duration.ofSeconds(11));
        assertEquals(VAnim1Activity.class.getName(), nextStarted().getComponent().getClassName());
        // back from the animation screens: key 4 stops the VPN, and the result screen opens
        main.pause();
        main.resume();
        idle(Duration.ofSeconds(1));
        // The service both leaves the foreground and stops itself; the running state turns false
        // and the bottom row hides.
        assertFalse(V2RayController.v2rayPoint.getIsRunning());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(Boolean.FALSE, NotificationState.running.getValue());
        assertEquals(View.GONE, home.binding.bottomRow.getVisibility());
        // A disconnect ends on VFailActivity, the same screen a failed connect reaches.
        assertEquals(VFailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void campaignInstallDisconnectsAfterTheAdCloses() {
        connect();
        // With utm_source=campaign in the stored referrer, nothing has started after 11 s; only
        // closing the ad starts VAnim1Activity.
        AppConfigStore.getPrefs().edit().putString("referrer", "utm_source=campaign").commit();
        home.binding.imageOne.performClick();
        assertEquals(ActionType.ActionDis, ActionStateHolder.currentAction);
        idle(Duration.ofSeconds(11));
        assertNull(shadowOf(app).getNextStartedActivity());
        InterstitialAd.dismissShown();
        idle(Duration.ofSeconds(1));
        assertEquals(VAnim1Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // Connects from the card as the user does and leaves the result flow behind, as VSuccessActivity does.
    private ServiceController<V2RayVpnService> connect() {
        home.binding.imageOne.performClick();
        ServiceController<V2RayVpnService> service = startService();
        idle(Duration.ofSeconds(1));
        InterstitialAd.dismissShown();
        idle(Duration.ofSeconds(1));
        // Drains every started screen so later checks see only the screens they trigger.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // Resetting the action and calling updateUi puts the card in its connected state, ready
        // for the next click.
        ActionStateHolder.currentAction = ActionType.ActionNull;
        home.updateUi();
        return service;
    }

    private ServiceController<V2RayVpnService> startService() {
        // Takes the intent the app sent for the VPN service and builds the service from it, since
        // Robolectric does not create started services by itself.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(V2RayVpnService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(V2RayVpnService.class, intent).create().startCommand(0, 1);
    }

    private Intent nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next;
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup runs the screen through create, start, resume and visible before it is recorded
        // for teardown.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    private static void idle(Duration time) {
        // Advances the main looper's clock by the given time and runs every task that falls due,
        // including delayed posts shorter than it.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
