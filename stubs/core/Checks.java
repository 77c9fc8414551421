// Stand-in for kotlinx.coroutines.BuildersKt.launch$default (readable name): launches the block through kotlinx.
package core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Checks {
    private Checks() {}

    /** Bit 1 of mask takes the empty context instead of context; the start is the default one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope target, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : scope.TaskContext.unwrap(context);
        return BuildersKt.launch(target, ctx, CoroutineStart.DEFAULT, block);
    }
}
