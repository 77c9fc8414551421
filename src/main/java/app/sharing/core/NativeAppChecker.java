/*
 * Keeps a cached set of app package names found by AppLookup and refreshes it on demand.
 * refreshApps reruns the lookup when forced or when the cache is null or empty. It stores null if
 * CrashGuard blocks the lookup or the lookup throws. When the cache is still empty afterwards, a
 * kind-2 variant whose app targets API 30 or higher logs a package-visibility warning. The method
 * is synchronized, so concurrent refreshes on one instance do not interleave.
 */
package app.sharing.core;

import android.util.Log;

import java.util.Collection;
import java.util.TreeSet;

import sdk.SdkCore;
import shield.CrashGuard;

public abstract class NativeAppChecker {
    public abstract String getTargetPackage();

    /**
     * Null when it has never been filled or when the last lookup was blocked or failed; a null or
     * empty set triggers a new lookup on the next call.
     */
    public TreeSet<String> cachedApps;

    public final synchronized void refreshApps(boolean forceRefresh) {
        String tag = null;
        if (forceRefresh || this.cachedApps == null || this.cachedApps.isEmpty()) {
            AppLookup appLookup = AppLookup.INSTANCE;
            TreeSet<String> found;
            if (!CrashGuard.isBlocked(AppLookup.class)) {
                try {
                    found = appLookup.findApps(this);
                } catch (Throwable th) {
                    CrashGuard.logError(AppLookup.class, th);
                    found = null;
                }
            } else {
                found = null;
            }
            this.cachedApps = found;
        }
        Collection<String> apps = this.cachedApps;
        if (apps == null || apps.isEmpty()) {
            // On API 30+ native apps are only visible when package visibility is declared.
            switch (((AppCheckerVariant) this).kind) {
                case 2:
                    if (SdkCore.getApplicationContext().getApplicationInfo().targetSdkVersion >= 30) {
                        if (!CrashGuard.isBlocked(AppLookup.class)) {
                            try {
                                tag = "OHvk0Lv.XMtFdGVzu";
                            } catch (Throwable th) {
                                CrashGuard.logError(AppLookup.class, th);
                            }
                        }
                        // tag stays null when CrashGuard blocks AppLookup, so the warning is then
                        // logged with a null tag.
                        Log.w(tag, "Apps that target Android API 30+ (Android 11+) cannot call Facebook native apps unless the package visibility needs are declared. Please follow https://developers.facebook.com/docs/android/troubleshooting/#faq_267321845055988 to make the declaration.");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
