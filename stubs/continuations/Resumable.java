// Stand-in for kotlin.coroutines.Continuation (readable name); wrap() adapts a plain Kotlin continuation.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Resumable extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static Resumable wrap(Object continuation) {
        if (continuation == null || continuation instanceof Resumable) return (Resumable) continuation;
        Continuation<Object> inner = (Continuation<Object>) continuation;
        return new Resumable() {
            @Override public CoroutineContext getContext() { return inner.getContext(); }
            @Override public void resumeWith(Object result) { inner.resumeWith(result); }
        };
    }
}
