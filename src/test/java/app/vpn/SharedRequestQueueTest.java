/*
 * Checks SharedRequestQueue's static client and its performRequest helper against a local JDK
 * HttpServer. The first construction fills the static client, and a second one keeps it. The
 * queue's stack holds the application context even when a base context was passed in. Each request
 * hands back a ResponseCollector straight away, which the test polls until its response or its
 * failure is set.
 */
package app.vpn;

import static org.junit.Assert.*;

import android.app.Application;

import com.google.android.gms.internal.ads.c4_2;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedRequestQueueTest {
    // One started queue for the process, on the application context; a request goes out with its method, headers
    // and body, and its collector receives the answer; a failed transfer completes the collector with the failure.
    @Test
    public void sharesOneStartedQueueThatPerformsRequests() throws Exception {
        // Cleared first because client is static and an earlier test may have filled it.
        SharedRequestQueue.client = null;
        Application app = RuntimeEnvironment.getApplication();
        new SharedRequestQueue(app.getBaseContext());
        c4_2 queue = SharedRequestQueue.client;
        new SharedRequestQueue(app);
        assertSame(queue, SharedRequestQueue.client);
        assertTrue(queue.started);
        assertSame(app, queue.network.stack.context);

        // Port 0 lets the system choose a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler echoes the method, URI, X-Ad header and body, so the reply shows what
            // was sent; a missing header prints as null.
            String seen = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Ad") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = seen.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Answer", "yes");
            exchange.sendResponseHeaders(201, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            HashMap headers = new HashMap();
            headers.put("X-Ad", "slot");
            // Method code 2 arrives as PUT and code 0 as GET, as the echoed text below shows.
            ResponseCollector put = SharedRequestQueue.performRequest(2, url + "/a?b=1", headers, "body".getBytes());
            ResponseCollector get = SharedRequestQueue.performRequest(0, url + "/c", new HashMap(), null);
            await(put);
            assertEquals(201, put.response.statusCode);
            assertEquals("PUT /a?b=1 slot body", new String(put.response.data, StandardCharsets.UTF_8));
            // The answer's header is looked up by its lower-case name.
            assertEquals("yes", put.response.headers.get("x-answer"));
            await(get);
            // The GET was sent with a null body and no X-Ad header, so the echo shows null and
            // ends with an empty body.
            assertEquals("GET /c null ", new String(get.response.data, StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }

        // With the server stopped nothing answers on that port, so the collector gets a failure
        // and no response.
        ResponseCollector refused = SharedRequestQueue.performRequest(1, url + "/d", new HashMap(), new byte[0]);
        await(refused);
        assertNull(refused.response);
        assertNotNull(refused.failure);
    }

    private static void await(ResponseCollector collector) throws InterruptedException {
        // Polls up to 500 times at 20 ms, about 10 seconds, and returns quietly on timeout,
        // leaving the asserts that follow to report it.
        for (int i = 0; i < 500 && collector.response == null && collector.failure == null; i++) {
            Thread.sleep(20);
        }
    }
}
