// Stand-in for Google Mobile Ads' network debug logger: logs only while ad debug logging is enabled.
package adlog;

import android.util.Log;

public final class NetworkLogger {
    public static final Object lock = new Object();
    public static boolean loggingEnabled;
    public static boolean loggingChecked;

    public static boolean isEnabled() {
        synchronized (lock) {
            return loggingChecked && loggingEnabled;
        }
    }

    public void log(String event, Object data) {
        Log.d("Ads", event + ": " + data);
    }
}
