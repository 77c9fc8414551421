/*
 * Tests ProxyHolder, a single wrapper whose behaviour depends on the object it is built around: a
 * protobuf output writer, a measurement service or SDK, a log owner, an overlay reporter, a config
 * loader, a swipe behaviour or a fragment manager. Log checks go through Robolectric's ShadowLog
 * and compare "priority:message" strings, where the priority is the android.util.Log level number,
 * so 3 is debug and 6 is error. Tests that read logs clear them first so earlier output in the
 * same test cannot match.
 */
package app.marker;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.wcxAq_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import measurement.MeasurementService;
import overlay.OverlayReporter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import androidx.activity.result.ActivityResult;
import androidx.datastore.preferences.protobuf.Schema;

@RunWith(RobolectricTestRunner.class)
public class ProxyHolderTest {
    /**
     * Lets a test body call writer methods that throw IOException from inside a lambda.
     */
    interface Fields {
        void write(ProxyHolder writer) throws IOException;
    }

    private static String hex(Fields fields) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream's wrapper is the ProxyHolder that writes fields into it; each output byte
        // becomes two lowercase hex digits, so expectations read as raw wire bytes.
        fields.write(new CodedOutputStream(out).wrapper);
        StringBuilder s = new StringBuilder();
        for (byte b : out.toByteArray()) s.append(String.format("%02x", b));
        return s.toString();
    }

    // "priority:message" of each log line under the tag; for "Ads", only the overlay reports (ads work may log too).
    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (!tag.equals("Ads") || item.msg.startsWith("onLMD")) out.add(item.type + ":" + item.msg);
        }
        return out;
    }

    // sint32/sint64 zigzag (-1 -> 1, 1 -> 2, MIN -> all ones); int64 and enum keep the sign in ten bytes;
    // fixed widths little-endian; a group between start/end tags, a message after its length.
    @Test
    public void protobufFieldBytes() throws IOException {
        // Nested schema that writes field 1 as true, so every nested message encodes as 08 01.
        Schema schema = (message, writer) -> writer.writeBool(1, true);
        MessageLite message = new MessageLite() {};
        // Each chunk is a key byte and then its value: 08, 10 and 18 are fields 1, 2 and 3 as
        // varints; 1d is field 3 fixed32; 21 is field 4 fixed64; 2b and 2c open and close group 5;
        // 32 is field 6 length-delimited with length 02.
        assertEquals("0801" + "0802" + "08ffffffff0f" + "1003" + "10ffffffffffffffffff01"
                + "18ffffffffffffffffff01" + "18ffffffffffffffffff01" + "18ffffffff0f"
                + "1d0000803f" + "21000000000000f03f" + "2b08012c" + "32020801", hex(w -> {
                    w.writeSInt32(1, -1);
                    w.writeSInt32(1, 1);
                    w.writeSInt32(1, Integer.MIN_VALUE);
                    // -2 zigzags to 3, giving 1003; Long.MIN_VALUE zigzags to all 64 bits set,
                    // which takes ten varint bytes ending in 01.
                    w.writeSInt64(2, -2);
                    w.writeSInt64(2, Long.MIN_VALUE);
                    w.writeInt64(3, -1L);
                    // A negative enum is sign-extended to 64 bits like int64, while uint32 of -1
                    // keeps 32 bits and takes five bytes ending in 0f.
                    w.writeEnum(3, -1);
                    w.writeUInt32(3, -1);
                    // 1.0f is 0x3f800000 and 1.0 is 0x3ff0000000000000, both written low byte
                    // first.
                    w.writeFloat(3, 1.0f);
                    w.writeDouble(4, 1.0);
                    w.writeGroup(5, schema, message);
                    w.writeMessage(6, schema, message);
                }));
    }

    // No origin: a monitor error and no event; with one, the event is logged on the scheduler.
    @Test
    public void logEventNeedsAnOrigin() throws Exception {
        ShadowLog.clear();
        MeasurementService service = new MeasurementService();
        ProxyHolder holder = new ProxyHolder(service);
        holder.logEvent("", "lost", new Bundle());
        holder.logEvent("app", "kept", new Bundle());
        FutureTask<Void> drained = new FutureTask<>(() -> null);
        // Waiting on a no-op task queued after the two calls gives their scheduled work time to
        // finish before the checks; the five-second limit keeps a stuck scheduler from hanging the
        // test.
        service.getScheduler().execute(drained);
        drained.get(5, TimeUnit.SECONDS);
        List<String> names = new ArrayList<>();
        // loggedEvents is read under its own lock because the scheduler thread may still be adding
        // to it; only the names are copied out, so the lock is held briefly.
        synchronized (wcxAq_2.loggedEvents) {
            wcxAq_2.loggedEvents.forEach(e -> names.add(e.first));
        }
        assertTrue(names.contains("kept"));
        assertFalse(names.contains("lost"));
        assertEquals(List.of("6:AppId not known when logging event, lost"), logs("FA"));
    }

    @Test
    public void eventListenerIsRegisteredOnce() {
        wcxAq_2 sdk = new wcxAq_2(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        listener.MeasurementEventListener l = (origin, name, params, ts) -> heard.add(name);
        // Both holders wrap the same SDK instance, so the second registration of the same listener
        // must change nothing and the one logged event is heard once.
        new ProxyHolder(sdk).addEventListener(l);
        new ProxyHolder(sdk).addEventListener(l);
        sdk.Jfy39tyfU.logEvent("app", "e", new Bundle(), 0L);
        assertEquals(List.of("e"), heard);
    }

    // Type 1..5: debug, error, warning, info, verbose; 1-3 args pick the overload, others log the message alone.
    @Test
    public void logToLogPicksChannelAndOverload() {
        ShadowLog.clear();
        measurement.MeasurementLog log = new measurement.MeasurementLog();
        // The log owner lambda hands ProxyHolder the log it writes to.
        ProxyHolder holder = new ProxyHolder((measurement.LogOwner) () -> log);
        holder.logToLog(1, "d", List.of("a"), false, false);
        holder.logToLog(2, "e", List.of("a", "b"), true, false);
        holder.logToLog(3, "w", List.of("a", "b", "c"), false, true);
        holder.logToLog(4, "i", List.of(), false, false);
        holder.logToLog(5, "v", List.of(1, 2, 3, 4), false, false);
        // The message is joined with its arguments by ", "; the two boolean flags leave the text
        // unchanged, as the second and third calls show.
        assertEquals(List.of("3:d, a", "6:e, a, b", "5:w, a, b, c", "4:i", "2:v"), logs("FA"));
        // Type 0 matches no channel and ends in a NullPointerException instead of being dropped.
        assertThrows(NullPointerException.class, () -> holder.logToLog(0, "x", List.of(), false, false));
    }

    @Test
    public void overlayEventsReportByCode() {
        ShadowLog.clear();
        OverlayReporter reporter = new OverlayReporter();
        ProxyHolder holder = new ProxyHolder(reporter);
        reporter.active = true;
        // As the assertions show, 8152, 8153, 8155 and 8161 log opened, clicked, closed and
        // failed-to-open, and 9999 logs nothing; only 8152 carries a token, which ends up on the
        // reporter.
        for (int code : new int[] {8152, 8153, 8155, 8161, 9999}) holder.handleLmdEvent(new ns0(code, code == 8152 ? "tok" : ""));
        assertEquals("tok", reporter.sessionToken);
        assertEquals(List.of("3:onLMDOverlayOpened {}", "3:onLMDOverlayClicked {}", "3:onLMDOverlayClose {}",
                "3:onLMDOverlayFailedToOpen {error=8161}"), logs("Ads"));
        // 8157 clears the token and deactivates the reporter without logging, as the unchanged
        // count of four shows.
        holder.handleLmdEvent(new ns0(8157, null));
        assertNull(reporter.sessionToken);
        assertFalse(reporter.active);
        assertEquals(4, logs("Ads").size());
    }

    /**
     * Provider that answers every query with three rows and repeats key "a", so the test can see
     * which of two duplicate keys the loader keeps.
     */
    public static class ConfigProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String sort) {
            // MatrixCursor uses the caller's column names, so addRow accepts these two-value rows
            // only if the loader asks for two columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : new String[][] {{"a", "1"}, {"b", "2"}, {"a", "3"}}) cursor.addRow(row);
            return cursor;
        }
    }

    // Every row is read (a later key wins); without a provider the loader falls back to an empty map.
    @Test
    public void configLoaderReadsAllRowsOrFallsBack() {
        // Registers the provider under authority cfg.test; no provider serves none.test, so the
        // second loader's query finds nothing.
        Robolectric.setupContentProvider(ConfigProvider.class, "cfg.test");
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertEquals(Map.of("a", "3", "b", "2"), new ProxyHolder(new m0_2(resolver, Uri.parse("content://cfg.test/f"))).loadConfig());
        assertEquals(Map.of(), new ProxyHolder(new m0_2(resolver, Uri.parse("content://none.test/f"))).loadConfig());
    }

    // Direction 0 (LTR) moves the view right by its width, 1 left, and the listener dismisses it; a view it may not swipe stays.
    @Test
    public void swipeMovesTheViewByItsWidth() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        ProxyHolder holder = new ProxyHolder(behavior);
        // Three rounds: direction 0, then 1, with an enabled view, then direction 0 again (2 % 2)
        // with a disabled view that must not move.
        for (int direction = 0; direction < 3; direction++) {
            behavior.swipeDirection = direction % 2;
            View view = new View(RuntimeEnvironment.getApplication());
            // The view is 300 pixels wide at left 0, so a swipe should end at left 300 or -300.
            view.layout(0, 0, 300, 40);
            view.setEnabled(direction < 2);
            assertEquals(direction < 2, holder.onViewSwiped(view));
            assertEquals(new int[] {300, -300, 0}[direction], view.getLeft());
            // A swiped view ends fully transparent; the unswiped one keeps alpha 1.
            assertEquals(direction < 2 ? 0f : 1f, view.getAlpha(), 0f);
            assertEquals(direction < 2, dismissed.contains(view));
        }
        assertEquals(2, dismissed.size());
    }

    // Results go to the oldest request's fragment; a request whose fragment is gone, or no request, drops it.
    @Test
    public void activityResultGoesToTheOldestRequestsFragment() throws Exception {
        List<Object> got = new ArrayList<>();
        Fragment fragment = new Fragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                got.addAll(List.of(requestCode, resultCode, data));
            }
        };
        FragmentManager manager = new FragmentManager();
        // The store's fragment map is private, so reflection puts the fragment where the manager
        // looks it up by its who key.
        Field fragments = FragmentManager.Store.class.getDeclaredField("fragments");
        fragments.setAccessible(true);
        ((Map<String, Fragment>) fragments.get(manager.mFragmentStore)).put(fragment.who, fragment);
        // Request 7 is queued first for the live fragment, then request 8 for a fragment the store
        // never held.
        manager.mLaunchedFragments.add(new FragmentManager.LaunchedFragmentInfo(fragment.who, 7));
        manager.mLaunchedFragments.add(new FragmentManager.LaunchedFragmentInfo("gone", 8));
        Intent data = new Intent("x");
        // Three results: the first reaches the fragment with code 7, the second finds no fragment
        // for "gone" and is dropped, the third finds an empty queue. Each uses a new holder around
        // the same manager, so the queue is kept by the manager.
        for (int i = 0; i < 3; i++) new ProxyHolder(manager).onActivityResult(new ActivityResult(-1, data));
        // Only one delivery arrived: request 7, result code -1 and the very same Intent.
        assertEquals(List.of(7, -1, data), got);
        assertTrue(manager.mLaunchedFragments.isEmpty());
    }
}
