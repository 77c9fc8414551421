// Stand-in for kotlin.coroutines.CoroutineContext (readable name): wraps a real context; plus keeps the wrapper type.
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class TaskContext implements CoroutineContext {
    public final CoroutineContext context;

    public TaskContext(CoroutineContext context) { this.context = context; }

    public static CoroutineContext unwrap(CoroutineContext c) { return c instanceof TaskContext ? ((TaskContext) c).context : c; }

    @Override public <E extends Element> E get(Key<E> key) { return context.get(key); }

    @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return context.fold(initial, operation); }

    /**
     * Unlike a plain context, plus and minusKey always return a new wrapper, and equality is
     * wrapper identity.
     */
    @Override public TaskContext plus(CoroutineContext other) { return new TaskContext(context.plus(unwrap(other))); }

    @Override public CoroutineContext minusKey(Key<?> key) { return new TaskContext(context.minusKey(key)); }

    @Override public String toString() { return context.toString(); }
}
