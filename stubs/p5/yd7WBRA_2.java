// Stand-in for kotlin.coroutines.Continuation (obfuscated name); wrap() adapts a plain Kotlin continuation.
package p5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface yd7WBRA_2 extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static yd7WBRA_2 wrap(Object continuation) {
        if (continuation == null || continuation instanceof yd7WBRA_2) return (yd7WBRA_2) continuation;
        Continuation<Object> inner = (Continuation<Object>) continuation;
        return new yd7WBRA_2() {
            @Override public CoroutineContext getContext() { return inner.getContext(); }
            @Override public void resumeWith(Object result) { inner.resumeWith(result); }
        };
    }
}
