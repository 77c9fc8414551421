// Stand-in for kotlinx.coroutines.StandaloneCoroutine (readable name).
package launcher;

import scope.TaskContext;

public final class DefaultRunner extends BaseTask {
    /**
     * Nothing reads this flag, so start() ignores it, unlike kotlinx, where false makes the
     * coroutine begin lazily.
     */
    public final boolean active;

    public DefaultRunner(TaskContext context, boolean active) {
        super(context);
        this.active = active;
    }
}
