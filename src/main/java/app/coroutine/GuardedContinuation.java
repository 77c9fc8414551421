/*
 * Suspended state for GuardedCollector.resumeWith, bound to one collector through this$0. Resuming
 * stores the outcome in result, sets label's sign bit, and calls resumeWith again with null and
 * this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GuardedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public GuardedCollector savedCollector;
    public final GuardedCollector this$0;

    public GuardedContinuation(GuardedCollector guardedCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = guardedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.resumeWith(null, this);
    }
}
