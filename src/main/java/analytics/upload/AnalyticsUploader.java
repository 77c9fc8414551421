/*
 * Posts a JSON payload as a UTF-8 body to a collector endpoint and queues the call on a shared
 * HTTP client's dispatcher without waiting for a reply. An install payload is skipped once the
 * installUploaded preference is true. That flag is set only by InstallCallback after a response,
 * so install uploads started before the first one finishes are all sent.
 */
package analytics.upload;

import app.install.AppConfigStore;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import network.HeaderProvider;

import okhttp.AsyncCall;
import okhttp.Dispatcher;
import okhttp.HttpClient;
import okhttp.Platform;
import okhttp.RealCall;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import kotlin.LazyKt;
import kotlin.text.Charsets;

public abstract class AnalyticsUploader {
    /**
     * HttpClientFactory builds the client on first access, and every upload then shares it and its
     * dispatcher.
     */
    public static final Lazy client = LazyKt.lazy(HttpClientFactory.INSTANCE);

    public static void upload(JSONObject payload, boolean isInstall) {
        // The preference check applies only to install uploads; other payloads are always sent.
        if (isInstall && AppConfigStore.getPrefs().getBoolean("installUploaded", false)) {
            return;
        }

        byte[] body = payload.toString().getBytes(Charsets.UTF_8);
        long offset = 0;
        long byteCount = body.length;
        if ((offset | byteCount) < 0L || offset > body.length || body.length - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        RequestBody requestBody = RequestBody.create(body, null, 0, body.length);

        Request.Builder requestBuilder = new Request.Builder();
        // The query adds the user ID from AppConfigStore and the current time in milliseconds, so
        // the URL changes on each call.
        String url = "https://collector.example/angelina/couplet?po=" + AppConfigStore.getOrCreateUserId()
                + "&ember="
                + System.currentTimeMillis();
        // WebSocket schemes are mapped to their HTTP equivalents
        if (StringsKt.startsWith(url, "ws:", true)) {
            url = "http:" + url.substring(3);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            url = "https:" + url.substring(4);
        }
        requestBuilder.url(HttpUrl.get(url));

        requestBuilder.headers(HeaderProvider.getHeaders().newBuilder().build());
        requestBuilder.method("POST", requestBody);

        Request request = requestBuilder.build();
        HttpClient httpClient = (HttpClient) client.getValue();

        RealCall call = new RealCall(httpClient, request, false);
        InstallCallback callback = new InstallCallback(isInstall);
        // A RealCall may be queued only once; flipping executed from false to true makes a second
        // attempt throw.
        if (!call.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        call.callStackTrace = Platform.INSTANCE.getStackTraceForCloseable();
        Dispatcher dispatcher = call.client.dispatcher;
        AsyncCall asyncCall = new AsyncCall(call, callback);
        // Adding to the ready queue and finding the per-host counter happen under the dispatcher's
        // lock, so promoteAndExecute sees a consistent state.
        synchronized (dispatcher) {
            dispatcher.readyAsyncCalls.add(asyncCall);
            if (!call.forWebSocket) {
                // Share the per-host counter with a queued call to the same host
                AsyncCall sameHostCall = dispatcher.findExistingCallWithHost(call.originalRequest.url().host());
                if (sameHostCall != null) {
                    // Sharing the counter makes this call count toward the same per-host limit as
                    // calls already queued for that host.
                    asyncCall.callsPerHost = sameHostCall.callsPerHost;
                }
            }
        }
        // promoteAndExecute moves ready calls into running, within the dispatcher's limits, so the
        // upload can start at once.
        dispatcher.promoteAndExecute();
    }
}
