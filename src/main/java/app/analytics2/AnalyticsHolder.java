/*
 * Lazily creates one shared FirebaseAnalytics instance on first request, using double-checked
 * locking so that concurrent callers build it only once.
 */
package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.AppContextHolder;
import lang.Checks;

public abstract class AnalyticsHolder {

    /**
     * Volatile so that a thread skipping the lock sees the instance fully assigned inside it.
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object analyticsLock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (analyticsLock) {
                if (analytics == null) {
                    final AppContextHolder contextHolder = AppContextHolder.getInstance();
                    // Initialized before its context is read to build the instance.
                    contextHolder.init();
                    analytics = FirebaseAnalytics.getInstance(contextHolder.context);
                }
            }
        }
        FirebaseAnalytics result = analytics;
        Checks.checkNotNull(result);
        return result;
    }
}
