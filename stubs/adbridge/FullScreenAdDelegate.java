// Stand-in for Google Mobile Ads' remote full-screen ad: runs the show sequence (shown, paid, impression, dismissed).
package adbridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import app.errors.AdShowError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FullScreenAdDelegate implements h0.lAswKD_2 {
    private static FullScreenAdDelegate showing;
    public final String unitId;
    private FullScreenCallbackWrapper callback;
    private h0.Dv22NPv4r_2 paidListener;
    private boolean shown;
    private boolean dismissed;
    private Activity covered;
    private Application.ActivityLifecycleCallbacks watcher;

    public FullScreenAdDelegate(String unitId) {
        this.unitId = unitId;
    }

    public void setCallback(FullScreenCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }

    @Override
    public void E1(h0.Dv22NPv4r_2 paidListener) throws RemoteException {
        this.paidListener = paidListener;
    }

    // A full-screen ad shows once, over a live activity; otherwise it reports failed-to-show.
    public void show(Activity activity) {
        if (shown || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            String why = shown ? "The ad has already been shown." : "The activity to show over is not available.";
            InterstitialAd.postMain(() -> {
                if (callback != null) callback.callback.onAdFailedToShowFullScreenContent(new AdShowError(shown ? 1 : 0, why, "com.google.android.gms.ads"));
            });
            return;
        }
        shown = true;
        covered = activity;
        synchronized (FullScreenAdDelegate.class) {
            showing = this;
        }
        watcher = new CoverWatcher();
        activity.getApplication().registerActivityLifecycleCallbacks(watcher);
        InterstitialAd.postMain(() -> {
            if (callback != null) callback.callback.onAdShowedFullScreenContent();
            if (paidListener != null) paidListener.onPaidEvent(InterstitialAd.nextPaidValue());
            if (callback != null) callback.callback.onAdImpression();
        });
    }

    /**
     * A real full-screen ad is closed by its user through the ad's own close control; in this stub
     * it closes only through this call or when the covered activity pauses and then resumes.
     */
    public static void dismissShowing() {
        FullScreenAdDelegate ad;
        synchronized (FullScreenAdDelegate.class) {
            ad = showing;
        }
        if (ad != null) {
            InterstitialAd.postMain(ad::dismiss);
        }
    }

    private void dismiss() {
        if (dismissed) return;
        dismissed = true;
        synchronized (FullScreenAdDelegate.class) {
            if (showing == this) showing = null;
        }
        covered.getApplication().unregisterActivityLifecycleCallbacks(watcher);
        if (callback != null) callback.callback.onAdDismissedFullScreenContent();
    }

    // The ad covers the activity; once the activity pauses and resumes again the ad was closed.
    private final class CoverWatcher implements Application.ActivityLifecycleCallbacks {
        private boolean paused;

        @Override
        public void onActivityPaused(Activity a) {
            if (a == covered) paused = true;
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a == covered && paused) InterstitialAd.postMain(FullScreenAdDelegate.this::dismiss);
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }
}
