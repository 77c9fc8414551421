/*
 * Proxy for a remote IBinder; descriptor and code go straight to the superclass.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.j8;

public final class ClientTelemetryProxy extends j8 {
    public ClientTelemetryProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
