// Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException (readable name): names the failing coroutine's context.
package dispatch;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineStackTrace extends RuntimeException {
    public CoroutineStackTrace(CoroutineContext context) {
        super(String.valueOf(context));
    }

    @Override public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
