// Stand-in for kotlinx.coroutines.LazyStandaloneCoroutine (readable name): launched lazily, runs on job.start().
package launcher;

import kotlin.jvm.functions.Function2;
import scope.TaskContext;

public final class LazyTask extends BaseTask {
    public final Function2 block;

    public LazyTask(TaskContext context, Function2 block) {
        super(context);
        this.block = block;
    }

    /**
     * Ignores mode and always starts lazily, unlike kotlinx.
     */
    @Override
    public void start(int mode, Object receiver, Function2 block) { super.start(2, receiver, block); }
}
