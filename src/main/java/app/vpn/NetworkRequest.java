/*
 * Carries one request as fields set once by the constructor and never reassigned; getHeaders hands
 * back an empty map when no headers were given, so callers can iterate without a null check.
 */
package app.vpn;

import com.google.android.gms.internal.ads.q3_2;
import com.google.android.gms.internal.measurement.p0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import adlog.NetworkLogger;

/** One ad-SDK request queued by SharedRequestQueue: what to send and where its answer goes. */
public final class NetworkRequest {
    public final int method;
    public final String url;
    public final ResponseCollector collector;
    public final p0_2 errorListener;
    public final byte[] body;
    /**
     * May be null; read it through getHeaders.
     */
    public final HashMap headers;
    public final NetworkLogger logger;

    public NetworkRequest(int method, String url, ResponseCollector collector, p0_2 errorListener, byte[] body, HashMap headers, NetworkLogger logger) {
        this.method = method;
        this.url = url;
        this.collector = collector;
        this.errorListener = errorListener;
        this.body = body;
        this.headers = headers;
        this.logger = logger;
    }

    /** The headers given, or none. */
    public Map getHeaders() throws q3_2 {
        // Collections.emptyMap is immutable, so a caller that gets it for null headers cannot add
        // entries to it.
        return headers == null ? Collections.emptyMap() : headers;
    }
}
