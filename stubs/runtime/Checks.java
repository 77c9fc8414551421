// Stand-in for Kotlin's Intrinsics under short member names (readable name), handing on to kotlin-stdlib.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkValue(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkComponentType(Object value) { Intrinsics.checkNotNull(value); }

    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    /** Wraps a throwable as a failed Result value (runCatching's failure branch). */
    public static Object wrapFailure(Throwable th) { return kotlin.ResultKt.createFailure(th); }
}
