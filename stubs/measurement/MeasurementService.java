// Stand-in for the in-app measurement service: its runtime, its scheduler, and the event log it writes.
package measurement;

import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.internal.measurement.wcxAq_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MeasurementService {
    public final MeasurementRuntime runtime = new MeasurementRuntime();
    private final Executor scheduler = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        t.setDaemon(true);
        return t;
    });

    public Executor getScheduler() {
        return scheduler;
    }

    public void logEvent(String origin, String name, Bundle params) {
        wcxAq_2.loggedEvents.add(new Pair<>(name, params != null ? new Bundle(params) : new Bundle()));
    }
}
