// Stand-in for the measurement client's deferred call: kind 2 registers an event listener wrapper with the service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class Q8dvER_2 implements Runnable {
    public final wcxAq_2 client;
    public final WIPdUeCro_2 wrapper;
    public final int kind;

    public Q8dvER_2(wcxAq_2 client, WIPdUeCro_2 wrapper, int kind) {
        this.client = client;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            client.Jfy39tyfU.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w(client.l82KXhsm, "Failed to register event listener.", e);
        }
    }
}
