// Stand-in for the measurement SDK's event logger interface.
package measurement;

import android.os.Bundle;

public interface EventRecorder {
    void logEvent(String origin, String name, Bundle params);
}
