/*
 * Suspended state for InitBlock.invoke, bound to its owner through this$0. On resume the outcome
 * goes into result, label gains its sign bit, and invoke runs again with null and this object.
 */
package app.coroutine;

import app.init.InitBlock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import flowsupport.CollectorState;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public CollectorState savedState;
    public final InitBlock this$0;

    public FlowContinuation(InitBlock initBlock, Continuation continuation) {
        super(continuation);
        this.this$0 = initBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.invoke(null, this);
    }
}
