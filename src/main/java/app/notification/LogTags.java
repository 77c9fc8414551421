/*
 * Computes the package name from the Application on the first getPackageName call and then reuses
 * it.
 */
package app.notification;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LogTags {
    public static final Lazy packageNameHolder = LazyKt.lazy(PackageNameProvider.INSTANCE);

    public static String getPackageName() {
        return (String) packageNameHolder.getValue();
    }
}
