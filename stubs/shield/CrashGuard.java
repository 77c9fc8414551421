// Stand-in for the Facebook SDK's CrashShieldHandler: a class or object that threw once is blocked from then on.
package shield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> blocked = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isBlocked(Object owner) {
        return blocked.contains(owner);
    }

    public static void logError(Object owner, Throwable error) {
        blocked.add(owner);
        Log.e("CrashGuard", "Blocked after an error in " + owner, error);
    }
}
