// Stand-in for Google Mobile Ads' client log (zzm-style): logs to logcat.
package l0;

import android.util.Log;

public final class DebugLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
