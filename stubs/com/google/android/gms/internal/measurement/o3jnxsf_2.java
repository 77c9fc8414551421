// Stand-in for the measurement client's log-event call: hands the event to the client's service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class o3jnxsf_2 implements Runnable {
    public final wcxAq_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromScreen;

    public o3jnxsf_2(wcxAq_2 client, String origin, String name, Bundle params, boolean fromScreen) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromScreen = fromScreen;
    }

    @Override
    public void run() {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        client.Jfy39tyfU.logEvent(origin != null ? origin : "app", name, copy, System.currentTimeMillis());
    }
}
