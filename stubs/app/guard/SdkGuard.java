// Stand-in for the Facebook SDK's CrashShieldHandler under the name the ad code uses; the state lives in CrashGuard.
package app.guard;

import shield.CrashGuard;

public final class SdkGuard {
    private SdkGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return CrashGuard.isBlocked(owner);
    }

    public static void handleError(Object owner, Throwable error) {
        CrashGuard.logError(owner, error);
    }
}
