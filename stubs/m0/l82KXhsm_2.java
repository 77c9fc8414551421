// Stand-in for Google Mobile Ads InterstitialAd: a full-screen ad; holds the plain stand-in's load rules and test hooks.
package m0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class l82KXhsm_2 {
    private static boolean failNextLoad;
    private static long paidValueMicros = 1000L;
    private static String paidCurrency = "USD";
    private static int paidPrecision = 3;

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(a0.m8Dvx7_2 callback);

    public abstract app.admob.NetworkRequest getResponseInfo();

    // Test hook: the next load of any format fails with a no-fill error.
    public static synchronized void failNextLoad() {
        failNextLoad = true;
    }

    // Test hook: the value the next paid events carry.
    public static synchronized void setPaidValue(long valueMicros, String currencyCode, int precisionType) {
        paidValueMicros = valueMicros;
        paidCurrency = currencyCode;
        paidPrecision = precisionType;
    }

    // Test hook: dismisses the full-screen ad now showing, if any.
    public static void dismissShown() {
        adbridge.FullScreenAdDelegate.dismissShowing();
    }

    public static a0.EKpo2cn7N6_2 nextPaidValue() {
        synchronized (l82KXhsm_2.class) {
            return new a0.EKpo2cn7N6_2(paidPrecision, paidCurrency, paidValueMicros);
        }
    }

    // The error a load for this unit id ends with, or null when it loads; consumes the fail-next hook.
    public static a0.vf8Bh7H_zi_2 loadError(String unitId) {
        if (unitId == null || unitId.isEmpty()) {
            return new a0.vf8Bh7H_zi_2(1, "Invalid request: empty ad unit id.", "com.google.android.gms.ads");
        }
        synchronized (l82KXhsm_2.class) {
            if (failNextLoad) {
                failNextLoad = false;
                return new a0.vf8Bh7H_zi_2(3, "No fill.", "com.google.android.gms.ads");
            }
        }
        return null;
    }

    public static void postMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
