// Stand-in for OkHttp's RealCall.
package okhttp;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;

public final class RealCall {
    public final HttpClient n_bEr;
    public final Request pE7kJTQ7;
    public final boolean p4YAp;
    public final AtomicBoolean FgY228 = new AtomicBoolean();
    public Object Awsd1P_gq;

    public RealCall(HttpClient client, Request request, boolean forWebSocket) {
        this.n_bEr = client;
        this.pE7kJTQ7 = request;
        this.p4YAp = forWebSocket;
    }
}
