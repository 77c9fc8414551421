// Stand-in for the measurement SDK client: an in-process service records every logged event (no upload).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class wcxAq_2 {
    // Every event logged in this process: name and parameters, read back by tests.
    public static final List<Pair<String, Bundle>> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public final String l82KXhsm = "FA";
    public final List<Pair<Object, WIPdUeCro_2>> K6tlsQ = new ArrayList<>();
    public final Service Jfy39tyfU = new Service();
    public final Context context;

    public wcxAq_2(Context context) {
        this.context = context;
    }

    // Client work runs in order on the calling thread.
    public void e9l7DPuawh(Runnable work) {
        work.run();
    }

    // The local measurement service: keeps the registered event listeners and the logged events.
    public static final class Service {
        private final List<WIPdUeCro_2> listeners = new ArrayList<>();

        public synchronized void registerOnMeasurementEventListener(WIPdUeCro_2 listener) throws RemoteException {
            if (!listeners.contains(listener)) listeners.add(listener);
        }

        public void logEvent(String origin, String name, Bundle params, long timestamp) {
            loggedEvents.add(new Pair<>(name, params));
            List<WIPdUeCro_2> copy;
            synchronized (this) {
                copy = new ArrayList<>(listeners);
            }
            for (WIPdUeCro_2 listener : copy) listener.onEvent(origin, name, params, timestamp);
        }
    }
}
