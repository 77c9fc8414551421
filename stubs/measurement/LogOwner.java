// Stand-in for the measurement SDK's log owner: gives its log.
package measurement;

public interface LogOwner {
    MeasurementLog getLog();
}
