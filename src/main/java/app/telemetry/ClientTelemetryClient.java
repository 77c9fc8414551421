/*
 * Client-side entry point for sending telemetry: the static API definition pairs a name with a
 * builder and key, and sendTelemetryRequest wraps a TelemetryData in a remote call that requires
 * the client-telemetry feature and submits it, returning the resulting Task.
 */
package app.telemetry;

import apicall.TaskApiCall;

import android.content.Context;

import apidef.ApiDefinition;
import apidef.RemoteCallAction;

import apikey.ClientKey;

import client.ApiClient;
import client.ApiOptions;
import client.ApiSettings;

import feature.Feature;

import featureset.TelemetryFeatures;

import service.TelemetryData;

import tasks.Task;

public final class ClientTelemetryClient extends ApiClient{
    public static final ApiDefinition API;
    static {
        ClientKey metadataProvider = new ClientKey();
        TelemetryClientBuilder serializerInfo = new TelemetryClientBuilder(0);

        ApiDefinition api = new ApiDefinition(
                "ClientTelemetry.API",
                serializerInfo,
                metadataProvider
        );

        API = api;
    }

    public final Task sendTelemetryRequest(TelemetryData telemetryRequest){
        TaskApiCall builder = new TaskApiCall();
        builder.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY};
        builder.autoResolveMissingFeatures = false;
        builder.remoteCall = new RemoteCallAction(17, telemetryRequest);
        // A new TaskApiCall is built from the configured builder and its feature list, again with
        // auto-resolution false, and submitted through ApiClient.
        return this.submitCall(2, new TaskApiCall(builder, builder.features, false, builder.methodKey));
    }

    public ClientTelemetryClient(Context context, ApiDefinition api, ApiOptions serializerInfo, ApiSettings relay){
        super(context, api, serializerInfo, relay);
    }
}
