// Stand-in for Google Mobile Ads' runtime singletons: its utilities and error reporter.
package adscore;

import android.util.Log;

import adsutil.AdUtils;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final AdUtils utils = new AdUtils();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable t) {
            Log.e("Ads", "Error in " + where, t);
        }
    }
}
