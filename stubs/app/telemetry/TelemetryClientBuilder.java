// Stand-in for Play services' client telemetry Api.AbstractClientBuilder: builds the ClientTelemetryConnection.
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionCallbacks;
import app.unity.bridge.UnityBridgeUtils;
import client.ApiOptions;
import connection.ConnectionFailedListener;
import service.ClientSettings;
import service.ServiceClient;
import service.TelemetryOptions;

public final class TelemetryClientBuilder extends UnityBridgeUtils {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public ServiceClient createClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener onConnectionFailedListener, ClientSettings clientSettings, ApiOptions options) {
        return new ClientTelemetryConnection(context, looper, clientSettings, (TelemetryOptions) options,
                connectionCallbacks, onConnectionFailedListener);
    }
}
