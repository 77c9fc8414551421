// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (readable name): create(value, Resumable) makes the frame.
package coroutines;

import continuations.Resumable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda implements Resumable {
    @SuppressWarnings("unchecked")
    public SuspendTask(int arity, Resumable completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract Resumable create(Object value, Resumable completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) { return create(value, Resumable.wrap(completion)); }
}
