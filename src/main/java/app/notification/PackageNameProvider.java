/*
 * Zero-argument function behind the lazy package name; NotificationState.application must be set
 * when it is first invoked.
 */
package app.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PackageNameProvider extends Lambda implements Function0 {
    public static final PackageNameProvider INSTANCE = new PackageNameProvider(0);

    @Override
    public final Object invoke() {
        return NotificationState.getApplication().getPackageName();
    }

    /**
     * i is the function arity, and INSTANCE passes 0.
     */
    public PackageNameProvider(int i) {
        super(i);
    }
}
