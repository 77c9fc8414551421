// Stand-in for Google Mobile Ads' client log.
package adlog;

import android.util.Log;

public final class DebugLog {
    public static void logFailure(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logWarning(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
