// Stand-in for Google Mobile Ads' client log: logs to logcat.
package app.log;

import android.util.Log;

public final class DebugLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
