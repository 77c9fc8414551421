// Stand-in for the ads SDK's Volley RequestQueue: collects requests; the plain stand-in sends nothing over the network.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class c4_2 {
    public final m4_2 network;
    public final wf0 delivery;
    public final List<Object> queued = new ArrayList<>();
    public boolean started;

    public c4_2(m4_2 network, wf0 delivery) {
        this.network = network;
        this.delivery = delivery;
    }

    public void CIhnLP() {
        started = true;
    }

    public synchronized Object l82KXhsm(Object request) {
        queued.add(request);
        return request;
    }
}
