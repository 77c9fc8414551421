// Stand-in for Google Mobile Ads' verbose trace log.
package adsutil;

import android.util.Log;

public final class AdTrace {
    public static void log(String message) {
        Log.v("Ads", message);
    }
}
