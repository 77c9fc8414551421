// Stand-in for Play services TelemetryData: a config version and the method invocations it reports.
package service;

import java.util.List;

public final class TelemetryData {
    public final int version;
    public final List<Object> invocations;

    public TelemetryData(int version, List<Object> invocations) {
        this.version = version;
        this.invocations = invocations;
    }
}
