// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (readable name).
package scope;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey {
    public static final CoroutineContext.Key<ContinuationInterceptor> KEY = ContinuationInterceptor.Key;

    private InterceptorKey() {}
}
