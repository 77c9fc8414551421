/*
 * Suspended state for ChannelOps.receive: on resume it saves the outcome in result, sets label's
 * sign bit, and re-enters receive with this object and two nulls.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ChannelOps;
import kotlin.coroutines.Continuation;
import support.ValueHolder;

public final class ChannelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueHolder this$0;

    public ChannelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ChannelOps.receive(this, null, null);
    }
}
