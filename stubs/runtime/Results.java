// Stand-in for kotlin.ResultKt (readable name): builds a failed Result value.
package runtime;

public final class Results {
    private Results() {}

    public static Object createFailure(Throwable th) { return kotlin.ResultKt.createFailure(th); }
}
