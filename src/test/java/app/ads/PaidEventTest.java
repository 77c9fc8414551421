/*
 * Checks that a paid ad event is reported to a local HTTP collector, the wcxAq_2 event log, the
 * Adjust revenue list and EventSender. setUp starts an HttpServer on a free loopback port, points
 * the AnalyticsUploader client at it and clears the three recorders. Each request body lands in a
 * queue that the tests poll. shownAdUpload loads and shows the enter ad on the idled main looper
 * and returns the uploaded body as JSON. The banner test calls onPaidEvent directly instead.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import analytics.upload.AnalyticsUploader;

import app.install.AppConfigStore;
import app.network.NetworkInfo;
import app.notification.NotificationState;
import app.session.ServerHolder;
import app.events.EventSender;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.measurement.wcxAq_2;
import com.gt.billiard.pro.vray.TokServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaidEventTest {
    /**
     * Holds request bodies from the server's handler thread, so the test thread can wait for them
     * with a timeout.
     */
    private final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AdSlotsTest.config("T", 3, 9, 10, 60);
        AdSlotsTest.resetSlots();
        // Port 0 lets the system pick a free port, which getAddress later reports for the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            bodies.add(body.toString(StandardCharsets.UTF_8));
            // A length of -1 sends a 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Uploads from the shared client go to this server until tearDown replaces the override.
        client().baseUrlOverride = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Clears the three recorders so the counts below only see this test's events.
        wcxAq_2.loggedEvents.clear();
        Adjust.adRevenues.clear();
        EventSender.loggedEvents.clear();
    }

    @After
    public void tearDown() {
        // Moves the shared client to port 9 before stopping, so later uploads don't target this
        // server's port.
        client().baseUrlOverride = "http://127.0.0.1:9/";
        server.stop(0);
    }

    private static okhttp.HttpClient client() {
        return (okhttp.HttpClient) AnalyticsUploader.client.getValue();
    }

    private static List<Bundle> events(String name) {
        List<Bundle> found = new ArrayList<>();
        // Copies matches while holding the list's monitor, so the loop doesn't overlap writers
        // that lock the same list.
        synchronized (wcxAq_2.loggedEvents) {
            for (Pair<String, Bundle> event : wcxAq_2.loggedEvents) {
                if (event.first.equals(name)) found.add(event.second);
            }
        }
        return found;
    }

    @Test
    public void shownAdPaysOnceToTheCollectorAnalyticsAndAdjust() throws Exception {
        // Sets 25,000 micros in EUR with precision code 1, which both the upload and the log name
        // ESTIMATED.
        InterstitialAd.setPaidValue(25_000, "EUR", 1);
        JSONObject json = shownAdUpload(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(25_000, json.getLong("slack"));
        assertEquals("EUR", json.getString("ex"));
        assertEquals("admob", json.getString("wound"));
        assertEquals("enter_i-id", json.getString("madhya"));
        assertEquals("enter_i", json.getString("dampen"));
        assertEquals("ESTIMATED", json.getString("aaa"));
        assertEquals("23.3.0", json.getString("roadbed"));
        assertEquals(AdRegistry.getEnterAd().label, json.getString("excerpt"));
        assertEquals(AppConfigStore.getOrCreateUserId(), json.getJSONObject("burke").getString("po"));
        // A second body within half a second would mean the revenue was uploaded twice.
        assertNull(bodies.poll(500, TimeUnit.MILLISECONDS));

        assertEquals(1, events("Ad_Impression_Revenue").size());
        assertEquals("ESTIMATED", events("Ad_Impression_Revenue").get(0).getString("precisionType"));
        assertEquals(1, Adjust.adRevenues.size());
        // Adjust and EventSender get the value in currency units: 25,000 micros / 1,000,000 =
        // 0.025.
        assertEquals(0.025, Adjust.adRevenues.get(0).revenue, 1e-9);
        assertEquals("EUR", Adjust.adRevenues.get(0).currency);
        assertEquals(1, EventSender.loggedEvents.size());
        assertEquals(0.025, EventSender.loggedEvents.get(0).getDouble("_valueToSum"), 1e-9);
    }

    @Test
    public void revenueCarriesTheAddressOfTheConnectionAtRequestTime() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Selects the second server; the finally block puts the first back so later tests keep the
        // default.
        ServerHolder.selectedServer = (TokServer) ServerHolder.servers.get(1);
        try {
            NotificationState.running.setValue(true);
            // While the notification state runs, the upload carries the selected server's IP. Once
            // it stops, the upload falls back to NetworkInfo's state value.
            assertEquals(ServerHolder.selectedServer.getIp(), shownAdUpload(activity).getString("excerpt"));
            NotificationState.running.setValue(false);
            assertEquals(NetworkInfo.state.getValue(), shownAdUpload(activity).getString("excerpt"));
        } finally {
            NotificationState.running.setValue(false);
            ServerHolder.selectedServer = (TokServer) ServerHolder.servers.get(0);
        }
    }

    // Loads and shows the enter ad; returns its revenue upload.
    private JSONObject shownAdUpload(Activity activity) throws Exception {
        AdUnit enter = AdRegistry.getEnterAd();
        enter.loadAd();
        // Idling runs the main-looper work that loadAd queued, before show needs the loaded ad.
        shadowOf(Looper.getMainLooper()).idle();
        enter.show(activity, () -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        // The upload arrives asynchronously on the server thread, so this waits up to ten seconds
        // for it.
        String body = bodies.poll(10, TimeUnit.SECONDS);
        assertNotNull(body);
        return new JSONObject(body);
    }

    @Test
    public void precisionCodesAreNamedAndTheTotalIsLoggedAtOneCent() throws Exception {
        AdUnit unit = AdRegistry.getBannerAd();
        String[] names = {"UNKNOWN", "ESTIMATED", "PUBLISHER_PROVIDED", "PRECISE", "Invalid"};
        int[] codes = {0, 1, 2, 3, 7};
        for (int i = 0; i < codes.length; i++) {
            // 4000 micros: a running total of 0.004, 0.008, 0.012 (logged, restarts), 0.004, 0.008.
            unit.onPaidEvent("InterstitialAd", new AdValue(codes[i], "USD", 4_000), null);
            // Codes 0 to 3 map to their names; 7, outside that range, becomes "Invalid".
            assertEquals(names[i], events("Ad_Impression_Revenue").get(i).getString("precisionType"));
            // The total event first appears on the third call, when 3 × 0.004 = 0.012 reaches one
            // cent. No second one follows, because the restarted total only reaches 0.008.
            assertEquals(i < 2 ? 0 : 1, events("Total_Ads_Revenue_001").size());
        }
        assertEquals(0.012, events("Total_Ads_Revenue_001").get(0).getDouble("value"), 1e-6);
        // Adjust still gets each paid value on its own, here the fifth call's 0.004.
        assertEquals(0.004, Adjust.adRevenues.get(4).revenue, 1e-9);
        // Each of the five paid events uploads one body.
        for (int i = 0; i < codes.length; i++) {
            assertNotNull(bodies.poll(10, TimeUnit.SECONDS));
        }
    }
}
