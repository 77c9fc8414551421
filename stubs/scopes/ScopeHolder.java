// Stand-in for the main-dispatcher scope (kotlinx.coroutines Dispatchers.Main as a scope).
package scopes;

import dispatchers.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ScopeHolder {
    public static final CoroutineScope instance = new CoroutineScope() {
        @Override public CoroutineContext getCoroutineContext() { return dispatch.AppDispatchers.main; }
    };

    private ScopeHolder() {}
}
