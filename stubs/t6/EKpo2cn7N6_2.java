// Stand-in for OkHttp's RealCall (obfuscated name).
package t6;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;

import p6.NDdoBr_Z_2;

public final class EKpo2cn7N6_2 {
    public final NDdoBr_Z_2 n_bEr;
    public final Request pE7kJTQ7;
    public final boolean p4YAp;
    public final AtomicBoolean FgY228 = new AtomicBoolean();
    public Object Awsd1P_gq;

    public EKpo2cn7N6_2(NDdoBr_Z_2 client, Request request, boolean forWebSocket) {
        this.n_bEr = client;
        this.pE7kJTQ7 = request;
        this.p4YAp = forWebSocket;
    }
}
