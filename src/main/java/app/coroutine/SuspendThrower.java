/*
 * Stores the given value into the shared ValueHolder and then throws SuspendSignal carrying
 * itself, so resumeWith never returns normally and ignores its continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import flowsupport.SuspendSignal;
import support.ValueHolder;

public final class SuspendThrower implements SuspendBlock {
    public final ValueHolder this$0;

    public SuspendThrower(ValueHolder valueHolder) {
        this.this$0 = valueHolder;
    }

    @Override
    public final Object resumeWith(Object obj, Continuation continuation) {
        this.this$0.value = obj;
        throw new SuspendSignal(this);
    }
}
