package app.discovery;

import android.os.Bundle;
import android.util.Log;

import app.analytics2.AnalyticsHolder;

import com.google.android.gms.internal.measurement.o3jnxsf_2;
import com.google.android.gms.internal.measurement.wcxAq_2;

/**
 * Logs a failed network-service registration and reports it as an analytics event named by the tag.
 */
public final class RegistrationFailureReporter {
    /**
     * The tag is used as the event name as is, with an empty parameter bundle. It is also written
     * to logcat under ServiceRegistration.
     */
    public static void report(String failureTag) {
        Log.w("ServiceRegistration", "Service registration failed: " + failureTag);
        wcxAq_2 client = AnalyticsHolder.getAnalytics().client;
        client.e9l7DPuawh(new o3jnxsf_2(client, null, failureTag, new Bundle(), false));
    }
}
