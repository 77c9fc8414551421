// Stand-in for Play services TelemetryLoggingOptions: the API name sent with the telemetry service request.
package service;

import client.ApiOptions;

public final class TelemetryOptions implements ApiOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
