// Stand-in for Google Mobile Ads' client log.
package adsbase;

import android.util.Log;

public final class DebugLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void warn(String message) {
        Log.w("Ads", String.valueOf(message));
    }
}
