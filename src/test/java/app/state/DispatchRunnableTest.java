/*
 * Tests two DispatchRunnable kinds: kind 0 runs a config cache refresh, which reschedules itself
 * while a realtime backoff is in force and otherwise requests an installation id, and kind 2
 * removes expired entries from a timeout queue.
 */
package app.state;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import fetch.ConfigMetadata;
import install.ConfigSettingsProvider;
import timeouts.TimeoutEntry;
import timeouts.TimeoutQueueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    // Runs a cache refresh with the given backoff end; answers {rescheduled for later, installation requested}.
    private boolean[] refresh(long backoffEnd) {
        Context app = RuntimeEnvironment.getApplication();
        // The preference file names carry the backoff value, so each call starts from its own
        // files.
        SharedPreferences meta = app.getSharedPreferences("meta" + backoffEnd, 0);
        meta.edit().putLong("realtime_backoff_end_time_in_millis", backoffEnd).commit();
        SharedPreferences installs = app.getSharedPreferences("ids" + backoffEnd, 0);
        // One-thread executor whose queue is only inspected; shutdownNow discards whatever the
        // refresh queued.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        new DispatchRunnable(0, new CacheRefresh(new ConfigMetadata(meta), new ConfigSettingsProvider(installs), executor)).run();
        // A queued task with more than 50 s of delay left counts as rescheduled; with the backoff
        // ending 60 000 ms ahead, that margin allows for time spent running the test.
        boolean rescheduled = executor.getQueue().stream().anyMatch(r -> ((Delayed) r).getDelay(TimeUnit.SECONDS) > 50);
        executor.shutdownNow();
        return new boolean[] {rescheduled, installs.contains("installation_id")};
    }

    @Test
    public void cacheRefreshWaitsForTheBackoffToEnd() {
        assertArrayEquals(new boolean[] {true, false}, refresh(System.currentTimeMillis() + 60_000L));
        // A backoff that ended 1 ms ago means no wait, so the refresh requests an installation,
        // seen as a stored installation_id.
        assertArrayEquals(new boolean[] {false, true}, refresh(System.currentTimeMillis() - 1L));
    }

    // Expired entries are removed and reported up to the first pending one; later ones wait.
    @Test
    public void timeoutQueueReportsExpiredEntriesUpToTheFirstPending() {
        List<TimeoutEntry> expired = new ArrayList<>();
        TimeoutQueueHolder holder = new TimeoutQueueHolder(expired::add);
        long now = System.nanoTime();
        // Deadlines are in System.nanoTime units: a and b are past, pending is a minute ahead, and
        // late is past but queued behind pending.
        TimeoutEntry a = new TimeoutEntry(now - 2), b = new TimeoutEntry(now - 1),
                pending = new TimeoutEntry(now + 60_000_000_000L), late = new TimeoutEntry(now - 3);
        holder.queue.addAll(Arrays.asList(a, b, pending, late));
        new DispatchRunnable(2, holder).run();
        assertEquals(Arrays.asList(a, b), expired);
        // The pending entry and the expired one behind it both stay queued in order, so the scan
        // stops at the first entry not yet due.
        assertEquals(Arrays.asList(pending, late), new ArrayList<>(holder.queue));
    }
}
