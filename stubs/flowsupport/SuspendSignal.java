// Stand-in for kotlinx.coroutines.flow's AbortFlowException (readable name): stops a collection early; owner says who threw it.
package flowsupport;

import java.util.concurrent.CancellationException;

public final class SuspendSignal extends CancellationException {
    public final transient Object owner;

    public SuspendSignal(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
