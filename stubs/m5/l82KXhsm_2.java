// Stand-in for Kotlin's Intrinsics (obfuscated name), handing on to kotlin.jvm.internal.Intrinsics.
package m5;

import kotlin.jvm.internal.Intrinsics;

public final class l82KXhsm_2 {
    private l82KXhsm_2() {}

    public static void nNjqOw8lt(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void vf8Bh7H_zi(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean r8shGECutQ(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    /** Prepends prefix to rest, as the string template "$prefix$rest" does. */
    public static String j3kMgE(String rest, Object prefix) { return prefix + rest; }

    /** Rethrows the failure held by a coroutine result (Result.throwOnFailure). */
    public static void pyIo7WadLT(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    /** Wraps a throwable as a failed Result value. */
    public static Object _6yct4MZmL(Throwable th) { return kotlin.ResultKt.createFailure(th); }
}
