// Stand-in for the measurement SDK's runtime: holds the log.
package measurement;

public final class MeasurementRuntime {
    public final MeasurementLog logger = new MeasurementLog();

    public static void checkInitialized(MeasurementLog log) {
        if (log == null) throw new IllegalStateException("Component not created");
    }
}
