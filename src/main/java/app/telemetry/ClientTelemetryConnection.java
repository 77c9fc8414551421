/*
 * Binds to the telemetry service. The constructor hands context, looper, settings and callbacks to
 * ServiceClient and keeps the TelemetryOptions. The overrides supply the descriptor, start action,
 * minimum APK version and feature list, plus the extras bundle sent with the service request.
 * asInterface turns the bound IBinder into a ClientTelemetryProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicall.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import feature.Feature;

import featureset.TelemetryFeatures;

import service.ClientSettings;
import service.ServiceClient;
import service.TelemetryOptions;

public final class ClientTelemetryConnection extends ServiceClient {
    public final TelemetryOptions options;

    public ClientTelemetryConnection(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 270, clientSettings, callbacks, failedListener);
        this.options = options;
    }
    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface under the same descriptor is reused when it is already a
        // ClientTelemetryProxy; otherwise the binder is wrapped in a new proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) localInterface
                : new ClientTelemetryProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }
    @Override
    public final boolean isClientTelemetryEnabled() {
        return true;
    }
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }
    @Override
    public final Bundle getServiceRequestExtraArgs() {
        TelemetryOptions options = this.options;
        // getClass() throws NullPointerException here when options is null, before any bundle is
        // built.
        options.getClass();
        Bundle bundle = new Bundle();
        String api = options.api;
        // The "api" entry is added only when options.api is set, so a null api yields an empty
        // bundle.
        if (api != null){
            bundle.putString("api", api);
        }
        return bundle;
    }
    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.FEATURES;
    }
}
