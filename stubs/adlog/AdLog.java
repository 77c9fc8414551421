// Stand-in for Google Mobile Ads' debug log.
package adlog;

import android.util.Log;

public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", String.valueOf(message));
    }
}
