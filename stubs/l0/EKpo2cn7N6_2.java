// Stand-in for Google Mobile Ads' client log: warning with a throwable.
package l0;

import android.util.Log;

public final class EKpo2cn7N6_2 {
    public static void Jfy39tyfU(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
