/*
 * Holds one process-wide request client and sends requests through it. The constructor builds that
 * client once, under a shared lock, choosing by a feature flag between a factory-made queue and
 * one assembled directly. performRequest builds a fresh collector, listener and logger, wraps the
 * method, URL, body and headers in a request, and logs the headers and body when network logging
 * is on. It then enqueues the request on the shared client and returns the collector.
 */
package app.vpn;

import android.content.Context;

import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.q3_2;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.wf0;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.measurement.p0_2;

import adlog.AdLog;
import adlog.NetworkLogger;
import config.FeatureFlags;

import java.util.HashMap;
import java.util.Map;

public final class SharedRequestQueue {
    public static final Object lock = new Object();
    public static c4_2 client = null;

    public SharedRequestQueue(Context context) {
        // The application context is preferred so that the long-lived static client does not keep
        // the caller's context alive; the passed context is used only if none exists.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (lock) {
            // Checking inside the lock means only the first construction builds the client, and
            // later or concurrent ones reuse it.
            if (client == null) {
                uc.l82KXhsm(context);
                c4_2 queue;
                if (((Boolean) FeatureFlags.instance.store.get(uc.M1)).booleanValue()) {
                    queue = ClientFactory.createQueue(context);
                } else {
                    queue = new c4_2(new m4_2(new x30(context.getApplicationContext())), new wf0(0));
                    queue.CIhnLP();
                }
                client = queue;
            }
        }
    }

    /**
     * Needs a constructor to have run first, since the request goes to the static client, which is
     * otherwise null.
     */
    public static ResponseCollector performRequest(int method, String url, HashMap headers, byte[] body) {
        ResponseCollector adRespHelper = new ResponseCollector();
        p0_2 adRespListener = new p0_2(url, adRespHelper);

        NetworkLogger adMonitor = new NetworkLogger();
        NetworkRequest request = new NetworkRequest(method, url, adRespHelper, adRespListener, body, headers, adMonitor);

        if (NetworkLogger.isEnabled()) {
            try {
                Map h = request.getHeaders();
                byte[] bytes = body;
                if (NetworkLogger.isEnabled()) {
                    adMonitor.log("onNetworkRequest", new HttpModels.HttpResponseData(url, "GET", h, bytes));
                }
            } catch (q3_2 e1) {
                AdLog.debug(e1.getMessage());
            }
        }
        client.l82KXhsm(request);
        return adRespHelper;
    }
}
