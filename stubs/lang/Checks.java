// Stand-in for Kotlin's Intrinsics and runtime helpers (readable name), handing on to kotlin-stdlib.
package lang;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwUninitializedPropertyAccessException(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static int compare(int a, int b) { return Intrinsics.compare(a, b); }

    public static void addSuppressed(Throwable target, Throwable suppressed) { kotlin.ExceptionsKt.addSuppressed(target, suppressed); }

    public static Object createFailure(Throwable th) { return kotlin.ResultKt.createFailure(th); }
}
