// Stand-in for Play services' client telemetry feature list.
package featureset;

import feature.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] FEATURES = {CLIENT_TELEMETRY};

    private TelemetryFeatures() {
    }
}
