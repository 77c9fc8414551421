// Stand-in for kotlinx.coroutines.CoroutineScope(context) (readable name): a new scope with its own Job.
package builders;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ContextUtils {
    private ContextUtils() {}

    public static CoroutineScope combine(CoroutineScope scope) {
        return CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext());
    }
}
