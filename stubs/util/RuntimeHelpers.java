// Stand-in for kotlinx.coroutines.BuildersKt.launch$default (readable name).
package util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return core.Checks.launch(scope, context, block, mask);
    }
}
