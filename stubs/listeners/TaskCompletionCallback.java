// Stand-in for Firebase Remote Config's realtime stream end: closes the stream so a later run can open it again.
package listeners;

import app.state.CacheRefresh;

import tasks.CompleteListener;
import tasks.TaskResult;

public final class TaskCompletionCallback implements CompleteListener {
    public final CacheRefresh refresh;
    public final int kind;
    public final TaskResult connectionTask;

    public TaskCompletionCallback(CacheRefresh refresh, int kind, TaskResult connectionTask) {
        this.refresh = refresh;
        this.kind = kind;
        this.connectionTask = connectionTask;
    }

    @Override
    public void onComplete(TaskResult task) {
        refresh.streaming = false;
    }
}
