// Stand-in for Google Mobile Ads InterstitialAd: a full-screen ad; holds the plain stand-in's load rules and test hooks.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private static boolean failNextLoad;
    private static long paidValueMicros = 1000L;
    private static String paidCurrency = "USD";
    private static int paidPrecision = 3;

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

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

    public static AdValue nextPaidValue() {
        synchronized (InterstitialAd.class) {
            return new AdValue(paidPrecision, paidCurrency, paidValueMicros);
        }
    }

    // The error a load for this unit id ends with, or null when it loads; consumes the fail-next hook.
    public static LoadAdError loadError(String unitId) {
        if (unitId == null || unitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: empty ad unit id.", "com.google.android.gms.ads");
        }
        synchronized (InterstitialAd.class) {
            if (failNextLoad) {
                failNextLoad = false;
                return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
            }
        }
        return null;
    }

    public static void postMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
