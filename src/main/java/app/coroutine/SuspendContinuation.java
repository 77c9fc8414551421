/*
 * Suspended state for ConditionalCollector.resumeWith. Unlike the similar classes, it stores the
 * resumed outcome in value rather than result, then sets label's sign bit and re-enters resumeWith
 * with null and this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object savedObject;
    public Object value;
    public ConditionalCollector savedCollector;
    public final ConditionalCollector this$0;

    public SuspendContinuation(ConditionalCollector conditionalCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = conditionalCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.this$0.resumeWith(null, this);
    }
}
