/*
 * Suspended state for ChannelOps.collect: invokeSuspend saves the outcome in result, sets label's
 * sign bit while keeping the rest, and re-enters collect with null and this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ChannelOps;
import kotlin.coroutines.Continuation;
import support.ValueHolder;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public SuspendThrower this$1;
    public Object result;
    public ValueHolder this$0;

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ChannelOps.collect(null, this);
    }
}
