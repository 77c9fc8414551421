/*
 * Tests FetchContinuation, which waits on an installation id task and an auth token task, asks the
 * client to fetch, and routes the answer through the settings cache. A TaskSource serves both as a
 * finished task with a result and, when failed, as the carrier of the exception that ends up as
 * the cause of a FetchFailure.
 */
package app.state;

import static org.junit.Assert.*;

import app.remoteconfig.FetchFailure;
import install.InstallationAuthToken;
import tasks.TaskSource;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

public class FetchContinuationTest {
    /**
     * A direct executor runs cache writes inline, so peek sees the result as soon as fetchConfig
     * returns.
     */
    private final ConfigFetchSettings cache = new ConfigFetchSettings(Runnable::run);
    /**
     * A fixed date, so the cached fetch time can be compared exactly.
     */
    private final Date now = new Date(1000L);

    private TaskSource run(ConfigFetchClient client, TaskSource id, TaskSource token) {
        return (TaskSource) new FetchContinuation(client, id, token, now, Collections.emptyMap()).fetchConfig(null);
    }

    private static TaskSource failed(Exception e) {
        TaskSource t = new TaskSource();
        t.setException(e);
        return t;
    }

    // The id failure is reported first; the token failure only when the id succeeded.
    @Test
    public void installationFailuresAreReportedIdFirst() {
        ConfigFetchClient client = new ConfigFetchClient(cache, Runnable::run, Collections.emptyMap());
        Exception idError = new Exception("id"), tokenError = new Exception("token");
        // Both tasks fail here, and the id error must win; the token error is then checked with a
        // successful id.
        FetchFailure f = (FetchFailure) run(client, failed(idError), failed(tokenError)).getException();
        assertSame(idError, f.getCause());
        assertEquals(1, f.code);
        f = (FetchFailure) run(client, new TaskSource("id"), failed(tokenError)).getException();
        assertSame(tokenError, f.getCause());
    }

    // Fresh values (page 0) are written to the cache before the response is passed on.
    @Test
    public void fetchedValuesGoThroughTheCache() {
        ConfigFetchClient client = new ConfigFetchClient(cache, Runnable::run, Map.of("k", "v"));
        TaskSource result = run(client, new TaskSource("id"), new TaskSource(new InstallationAuthToken("t")));
        // A normal fetch answers with page 0 and a callback that is the same object the cache now
        // holds, stamped with the fixed date and carrying the fetched map.
        PageEntry entry = (PageEntry) result.getResult();
        assertEquals(0, entry.pageIndex);
        assertSame(entry.callback, cache.peek());
        assertEquals("v", cache.peek().values.get("k"));
        assertEquals(now, cache.peek().fetchTime);
    }

    // Any other status is answered at once and leaves the cache alone.
    @Test
    public void otherStatusSkipsTheCache() {
        // Status 2 with no callback or values; the override returns it for any arguments.
        PageEntry throttled = new PageEntry(2, null, null);
        ConfigFetchClient client = new ConfigFetchClient(cache, Runnable::run, Collections.emptyMap()) {
            @Override
            public PageEntry fetch(String id, String token, Date date, Map headers) {
                return throttled;
            }
        };
        TaskSource result = run(client, new TaskSource("id"), new TaskSource(new InstallationAuthToken("t")));
        assertTrue(result.isSuccessful());
        assertSame(throttled, result.getResult());
        // The cache starts empty because each test has its own instance, and this fetch never
        // writes to it.
        assertNull(cache.peek());
    }
}
