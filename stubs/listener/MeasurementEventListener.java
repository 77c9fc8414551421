// Stand-in for the measurement SDK's OnEventListener as the ads code registers it.
package listener;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
