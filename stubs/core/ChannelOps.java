// Stand-in for kotlinx.coroutines channel/flow terminal operations (readable name): receive one value, take the first value.
package core;

import app.coroutine.ChannelContinuation;
import app.coroutine.CollectContinuation;
import app.coroutine.SuspendThrower;
import flowsupport.SuspendSignal;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import support.ValueHolder;

public final class ChannelOps {
    private ChannelOps() {}

    /** Receives one value from channel into holder; a resumed frame (channel null) hands back the value it was resumed with. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object receive(Continuation frame, Object channel, Object holder) {
        ChannelContinuation saved = frame instanceof ChannelContinuation ? (ChannelContinuation) frame : null;
        Object value;
        if (channel == null && saved != null) {
            value = saved.result;
            ResultKt.throwOnFailure(value);
            holder = saved.this$0;
        } else {
            if (saved != null) saved.this$0 = (ValueHolder) holder;
            value = ((ReceiveChannel) channel).receive(frame);
            if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return value;
        }
        if (holder instanceof ValueHolder) ((ValueHolder) holder).value = value;
        return value;
    }

    /** Collects flow until its first value, which is returned; a resumed frame (flow null) returns the value stored. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collect(Object flow, Continuation frame) {
        CollectContinuation saved = frame instanceof CollectContinuation ? (CollectContinuation) frame : null;
        if (flow == null && saved != null) {
            Object result = saved.result;
            Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
            return finish(failure, saved.this$0, saved.this$1);
        }
        ValueHolder holder = new ValueHolder();
        SuspendThrower thrower = new SuspendThrower(holder);
        if (saved != null) {
            saved.this$0 = holder;
            saved.this$1 = thrower;
        }
        FlowCollector collector = (value, cont) -> thrower.resumeWith(value, cont);
        try {
            Object r = ((Flow) flow).collect(collector, frame);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
            return finish(null, holder, thrower);
        } catch (SuspendSignal signal) {
            return finish(signal, holder, thrower);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }

    private static Object finish(Throwable failure, ValueHolder holder, SuspendThrower thrower) {
        if (failure != null && !(failure instanceof SuspendSignal && ((SuspendSignal) failure).owner == thrower)) {
            throw ChannelOps.<RuntimeException>sneaky(failure);
        }
        if (failure == null) throw new java.util.NoSuchElementException("Expected at least one element");
        return holder.value;
    }
}
