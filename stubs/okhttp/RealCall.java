// Stand-in for OkHttp's RealCall.
package okhttp;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;

/**
 * Only fields here; OkHttp's RealCall also executes, enqueues and cancels.
 */
public final class RealCall {
    public final HttpClient client;
    public final Request originalRequest;
    public final boolean forWebSocket;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;

    public RealCall(HttpClient client, Request request, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = request;
        this.forWebSocket = forWebSocket;
    }
}
