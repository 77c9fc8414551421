// Stand-in for the measurement SDK's scheduled call: kind 12 logs an event on the holder's service.
package deferred;

import android.os.Bundle;

import app.marker.ProxyHolder;

import measurement.MeasurementService;

public final class DeferredCall implements Runnable {
    public final ProxyHolder holder;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final int kind;

    public DeferredCall(ProxyHolder holder, String origin, String name, Bundle params, int kind) {
        this.holder = holder;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MeasurementService) holder.target).logEvent(origin, name, params);
    }
}
