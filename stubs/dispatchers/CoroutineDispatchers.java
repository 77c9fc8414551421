// Stand-in for kotlinx.coroutines.Dispatchers (readable name).
package dispatchers;

import contexts.EmptyContext;

public final class CoroutineDispatchers {
    public static final EmptyContext EMPTY = EmptyContext.INSTANCE;

    private CoroutineDispatchers() {}
}
