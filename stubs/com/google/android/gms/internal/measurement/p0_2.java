// Stand-in for the ad request's error listener: the URL it belongs to and the collector that receives the result.
package com.google.android.gms.internal.measurement;

import app.vpn.ResponseCollector;

public final class p0_2 {
    public final String url;
    public final ResponseCollector collector;

    public p0_2(String url, ResponseCollector collector) {
        this.url = url;
        this.collector = collector;
    }

    /** onErrorResponse: the request failed, so its collector completes with the failure. */
    public void onErrorResponse(Exception error) {
        collector.fail(error);
    }
}
