package app.vpn;

import static org.junit.Assert.*;

import android.app.Application;

import com.google.android.gms.internal.ads.c4_2;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedRequestQueueTest {
    // One started queue for the process, on the application context; requests go to it and hand back their collector.
    @Test
    public void sharesOneStartedQueueAndQueuesRequests() {
        SharedRequestQueue.client = null;
        Application app = RuntimeEnvironment.getApplication();
        new SharedRequestQueue(app.getBaseContext());
        c4_2 queue = SharedRequestQueue.client;
        new SharedRequestQueue(app);
        assertSame(queue, SharedRequestQueue.client);
        assertTrue(queue.started);
        assertSame(app, queue.network.stack.context);

        byte[] body = {1, 2};
        ResponseCollector collector = SharedRequestQueue.performRequest(1, "https://example.test/a", new HashMap(), body);
        assertEquals(1, queue.queued.size());
        NetworkRequest request = (NetworkRequest) queue.queued.get(0);
        assertSame(collector, request.collector);
        assertSame(collector, request.errorListener.collector);
        assertEquals("https://example.test/a", request.url);
        assertEquals(1, request.method);
        assertArrayEquals(body, request.body);
    }
}
