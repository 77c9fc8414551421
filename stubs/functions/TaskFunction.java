// Stand-in for Firebase Remote Config's realtime connection step: marks the stream open when id and token are ready.
package functions;

import app.state.CacheRefresh;

import tasks.ConfigContinuation;
import tasks.TaskResult;
import tasks.TaskSource;

public final class TaskFunction implements ConfigContinuation {
    public final CacheRefresh refresh;
    public final TaskResult idTask;
    public final TaskResult tokenTask;
    public final int kind;

    public TaskFunction(CacheRefresh refresh, TaskResult idTask, TaskResult tokenTask, int kind) {
        this.refresh = refresh;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Object fetchConfig(TaskResult task) {
        TaskSource result = new TaskSource();
        if (!idTask.isSuccessful() || !tokenTask.isSuccessful()) {
            result.setException(new IllegalStateException("Firebase Installations failed to get installation id or token."));
        } else {
            // This only sets the flag, whereas Firebase's realtime client opens an HTTP connection
            // with the id and token here.
            refresh.streaming = true;
            result.setResult(idTask.getResult());
        }
        return result;
    }
}
