package app.init;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The shared batch runner: a suspending entry is launched in the given scope, a Runnable is run at
 * once.
 */
public final class RunnerHolder {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Object> runner = (entry, scope) -> {
        // Function2 is tested first. An entry that is both a Function2 and a Runnable is launched,
        // not run.
        if (entry instanceof Function2) {
            // The entry starts at once in the given scope with no extra context. The Job is
            // returned.
            return BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) entry);
        }
        if (entry instanceof Runnable) {
            ((Runnable) entry).run();
            return kotlin.Unit.INSTANCE;
        }
        // Any other entry type is rejected.
        throw new IllegalArgumentException("Cannot run " + entry);
    };

    private RunnerHolder() {}
}
