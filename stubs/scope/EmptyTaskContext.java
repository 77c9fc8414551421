// Stand-in for kotlin.coroutines.EmptyCoroutineContext (readable name).
package scope;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyTaskContext extends TaskContext {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    private EmptyTaskContext() { super(EmptyCoroutineContext.INSTANCE); }
}
