// Stand-in for androidx.lifecycle's lifecycleScope: a main-thread scope cancelled when its lifecycle is destroyed.
package scope;

import androidx.lifecycle.Lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleScopes {
    private static final Map<Lifecycle, CoroutineScope> scopes = new WeakHashMap<>();

    private LifecycleScopes() {}

    public static synchronized CoroutineScope getScope(Lifecycle lifecycle) {
        CoroutineScope scope = scopes.get(lifecycle);
        if (scope != null) return scope;
        CoroutineScope created = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatch.AppDispatchers.main));
        scopes.put(lifecycle, created);
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            CoroutineScopeKt.cancel(created, null);
        } else {
            // Unlike androidx's lifecycleScope, this observer stays registered after ON_DESTROY
            // instead of removing itself.
            lifecycle.addObserver((source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    CoroutineScopeKt.cancel(created, null);
                }
            });
        }
        return created;
    }
}
