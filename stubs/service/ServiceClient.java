// Stand-in for Play services GmsClient: no Play services here; getRemoteService connects at once with the request's extras.
package service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import apicall.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import feature.Feature;

public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;
    public Bundle requestArgs;
    public boolean connected;
    // Test hook: each payload a remote call delivered to this client's service.
    public final List<Object> delivered = new ArrayList<>();

    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract IInterface asInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract Feature[] getApiFeatures();

    public boolean isClientTelemetryEnabled() {
        return false;
    }

    /**
     * BaseGmsClient returns the Play services version code here, not 0.
     */
    public int getMinApkVersion() {
        return 0;
    }

    public Bundle getServiceRequestExtraArgs() {
        return new Bundle();
    }

    public Set<Object> getScopes() {
        return clientSettings.scopes;
    }

    /**
     * Both arguments are ignored, and onConnected runs synchronously on the caller's thread rather
     * than after a broker round trip on the looper.
     */
    public void getRemoteService(Object accountAccessor, Set<Object> scopes) {
        requestArgs = getServiceRequestExtraArgs();
        connected = true;
        if (callbacks != null) {
            callbacks.onConnected(requestArgs);
        }
    }
}
