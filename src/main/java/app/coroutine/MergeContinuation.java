/*
 * Suspended state for SuspendFunction.invoke, with public slots for an object, a Spec, a block, a
 * SafeContinuation and a function; this class never writes them. Resuming stores the outcome, sets
 * label's sign bit, and re-enters invoke with null and this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.Spec;
import kotlin.coroutines.Continuation;

public final class MergeContinuation extends ContinuationImpl {
    public Object savedObject;
    public Spec savedSpec;
    public int label;
    public SuspendBlock savedBlock;
    public SafeContinuation savedSlot;
    public SuspendFunction savedFunction;
    public Object result;
    public final SuspendFunction this$0;

    public MergeContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.invoke(null, this);
    }
}
