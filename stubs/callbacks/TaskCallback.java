// Stand-in for Firebase Remote Config's fetch() success step: waits for the fetch result task it was handed.
package callbacks;

import tasks.ConfigContinuation;
import tasks.TaskResult;
import tasks.TaskSource;

public final class TaskCallback implements ConfigContinuation {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object fetchConfig(TaskResult task) {
        Object result = task.getResult();
        return result instanceof TaskSource ? result : new TaskSource(null);
    }
}
