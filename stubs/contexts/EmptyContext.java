// Stand-in for kotlin.coroutines.EmptyCoroutineContext (readable name).
package contexts;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends scope.TaskContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() { super(EmptyCoroutineContext.INSTANCE); }
}
