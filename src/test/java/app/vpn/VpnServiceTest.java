/*
 * Starts V2RayVpnService under Robolectric with a ServerConfig in its start intent, then drives it
 * only through broadcasts. Commands go out on the service action with an int key and a content
 * extra. Replies are read back as activity-action broadcasts by their key. The core runs through
 * the static V2RayController.v2rayPoint and the speed stats through the StatsController singleton,
 * so setUp and tearDown stop the loop and release any stats subscription around each test. Speed
 * text is checked on the posted notification, polled because the ticker runs on its own thread.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.notification.NotificationState;
import app.notification.ServerConfig;
import app.notification.StatsController;
import app.vpn.runner.V2RayController;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.vray.TokReceiver;
import com.vl.vlibrary.service.V2RayVpnService;

import reactive.StreamHandle;

/** The VPN service with the core, its command receiver, the status broadcasts and the speed notification. */
@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {
    private Application app;
    /**
     * The name and IP that replies and the notification card are expected to carry.
     */
    private final ServerConfig config = new ServerConfig("Japan", "198.51.100.20");
    private ServiceController<V2RayVpnService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        idle();
        // Statics left by earlier tests are reset so the service starts with no stats
        // subscription, no notification manager and no custom icon.
        stopStats();
        StatsController.INSTANCE.setNotificationManager(null);
        NotificationState.icon = null;
        Intent start = new Intent(app, V2RayVpnService.class).putExtra("config", config);
        // create followed by startCommand runs the service's start path with this intent; the idle
        // after it lets posted work finish.
        service = Robolectric.buildService(V2RayVpnService.class, start).create().startCommand(0, 1);
        idle();
    }

    @After
    public void tearDown() {
        stopStats();
    }

    @Test
    public void startPostsNotificationThatOpensHome() {
        // Key 31 is the reply seen after a start, and the foreground notification's tap intent
        // targets TokReceiver with action HOME.
        assertEquals(31, lastKey());
        assertEquals(Boolean.TRUE, NotificationState.running.getValue());
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("HOME", tap.getAction());
        assertEquals(TokReceiver.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void receiverKeysDriveTheCore() throws Exception {
        // Key 1 is answered with 11 while the core runs, and with 12 once it has stopped, as
        // checked further down.
        send(1, "");
        assertEquals(11, lastKey());

        send(6, "");
        // The reply to key 6 comes asynchronously, so this polls up to 100 times at 20 ms for key
        // 61; its content must equal the config the service was started with.
        for (int i = 0; i < 100 && lastKey() != 61; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(config, last().getSerializableExtra("content"));

        // a 1x1 BMP, carried as Base64 text
        byte[] bmp = new byte[58];
        bmp[0] = 'B'; bmp[1] = 'M';
        bmp[2] = 58; bmp[10] = 54; bmp[14] = 40; bmp[18] = 1; bmp[22] = 1; bmp[26] = 1; bmp[28] = 24; bmp[34] = 4;
        // Key 8 carries the image as Base64 text, and the service stores the decoded icon in
        // NotificationState.icon.
        send(8, Base64.encodeToString(bmp, Base64.DEFAULT));
        assertNotNull(NotificationState.icon);

        // the core stops on its own: key 1 reports it, key 5 starts it again with the current config
        V2RayController.v2rayPoint.stopLoop();
        send(1, "");
        assertEquals(12, lastKey());
        assertEquals(Boolean.FALSE, NotificationState.running.getValue());
        send(5, "");
        assertTrue(V2RayController.v2rayPoint.getIsRunning());
        assertEquals(31, lastKey());
        assertEquals(Boolean.TRUE, NotificationState.running.getValue());

        // Key 4 stops the core, replies 41, clears the running flag and ends both the foreground
        // state and the service.
        send(4, "");
        assertFalse(V2RayController.v2rayPoint.getIsRunning());
        assertEquals(41, lastKey());
        assertEquals(Boolean.FALSE, NotificationState.running.getValue());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void screenOffStopsStatsAndScreenOnStartsThemWhileRunning() {
        // Start leaves a subscription in place; screen off releases it and resets the download
        // speed to 0.0Mb/s.
        assertNotNull(StatsController.INSTANCE.getSubscription());
        StatsController.INSTANCE.setDownloadSpeed("2.0Mb/s");
        sendAction("android.intent.action.SCREEN_OFF");
        assertNull(StatsController.INSTANCE.getSubscription());
        assertEquals("0.0Mb/s", StatsController.INSTANCE.getDownloadSpeed());
        sendAction("android.intent.action.SCREEN_ON");
        assertNotNull(StatsController.INSTANCE.getSubscription());

        // Screen on restarts the stats only while the core runs: after the loop stops with the
        // screen off, no subscription comes back.
        sendAction("android.intent.action.SCREEN_OFF");
        V2RayController.v2rayPoint.stopLoop();
        sendAction("android.intent.action.SCREEN_ON");
        assertNull(StatsController.INSTANCE.getSubscription());
    }

    @Test
    public void tickerWritesSpeedsIntoCardAndExpandedText() throws Exception {
        RemoteViews card = NotificationState.remoteViews;
        // With remoteViews set to null the notification carries the speeds as text, upload then
        // download; restoring the card makes them appear in its views instead.
        NotificationState.remoteViews = null;
        Notification expanded = await("0.0Mb/s↑  0.1Mb/s↓", null);
        assertEquals("0.0Mb/s↑  0.1Mb/s↓", expanded.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        NotificationState.remoteViews = card;
        await(null, "0.1Mb/s");
    }

    // Waits (the ticker runs on its own thread, once a second) for the expanded text or the card's download text.
    private Notification await(String text, String download) throws Exception {
        // Polls notification id 1 every 100 ms for about 10 seconds and matches either its
        // EXTRA_TEXT or the card's download field; a card match also checks the server name and an
        // upload of 0.0Mb/s.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            Notification posted = shadowOf(manager).getNotification(1);
            if (posted == null) {
                continue;
            }
            if (text != null && text.equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return posted;
            }
            if (download != null && posted.contentView != null) {
                // apply inflates the RemoteViews into real views so that their text can be read.
                View shown = posted.contentView.apply(app, new FrameLayout(app));
                if (download.equals(((TextView) shown.findViewById(R.id.download)).getText().toString())) {
                    assertEquals("Japan", ((TextView) shown.findViewById(R.id.name)).getText().toString());
                    assertEquals("0.0Mb/s", ((TextView) shown.findViewById(R.id.upload)).getText().toString());
                    return posted;
                }
            }
        }
        // Reached only when neither form showed up in time.
        throw new AssertionError("speed text not shown: " + text + " " + download);
    }

    private void send(int key, String content) {
        // The command is limited to this app's package and is followed by an idle so the receiver
        // has run before the caller checks replies.
        Intent command = new Intent("com.v2ray.ang.action.service").setPackage(app.getPackageName());
        command.putExtra("key", key);
        // The cast selects the Serializable overload of putExtra.
        command.putExtra("content", (Serializable) content);
        app.sendBroadcast(command);
        idle();
    }

    private void sendAction(String action) {
        app.sendBroadcast(new Intent(action));
        idle();
    }

    private Intent last() {
        // Scans sent broadcasts newest first for the activity reply action, and returns null if
        // there is none.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("com.v2ray.ang.action.activity".equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }

    private int lastKey() {
        Intent intent = last();
        // 0 means no reply has been sent yet.
        return intent == null ? 0 : intent.getIntExtra("key", 0);
    }

    private static void stopStats() {
        // Stops the core loop, releases any stats subscription and clears it, so each test starts
        // without one.
        V2RayController.v2rayPoint.stopLoop();
        StreamHandle stats = StatsController.INSTANCE.getSubscription();
        if (stats != null) {
            stats.release();
        }
        StatsController.INSTANCE.setSubscription(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
