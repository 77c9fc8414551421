/*
 * Suspended state for RetryingCollector.invokeBlock: on resume, invokeSuspend stores the outcome
 * in result, sets label's sign bit while keeping its other bits, and re-enters invokeBlock with
 * null and this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationImpl {
    public SuspendBlock savedBlock;
    public RetryingCollector savedCollector;
    public int label;
    public Object result;
    public final RetryingCollector this$0;

    public AwaitContinuation(RetryingCollector retryingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = retryingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.invokeBlock(null, this);
    }
}
