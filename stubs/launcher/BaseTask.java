// Stand-in for kotlinx.coroutines.AbstractCoroutine (readable name): start() launches the block through kotlinx.
package launcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import scope.TaskContext;

public abstract class BaseTask {
    public final TaskContext context;
    public Job job;

    protected BaseTask(TaskContext context) { this.context = context; }

    /** Start mode 2 is lazy (started by job.start()); 3 atomic; 4 undispatched; any other value default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void start(int mode, Object receiver, Function2 block) {
        CoroutineStart start = mode == 2 ? CoroutineStart.LAZY : mode == 3 ? CoroutineStart.ATOMIC
                : mode == 4 ? CoroutineStart.UNDISPATCHED : CoroutineStart.DEFAULT;
        // Unlike kotlinx, this launches a separate job instead of starting this coroutine.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context.context), EmptyCoroutineContext.INSTANCE, start, block);
    }
}
