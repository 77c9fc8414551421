// Stand-in for Play services Tasks: one listener queued on a task with the executor it runs on.
package tasks;

import java.util.concurrent.Executor;

public final class ListenerEntry {
    public final Executor executor;
    public final Object listener;

    public ListenerEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Runs the listener for the finished task on its executor.
    void dispatch(TaskResult task) {
        executor.execute(() -> {
            if (listener instanceof CompleteListener) {
                ((CompleteListener) listener).onComplete(task);
            } else if (task.isSuccessful()) {
                if (listener instanceof SuccessListener) ((SuccessListener) listener).onReady(task.getResult());
            } else if (task.getException() == null) {
                if (listener instanceof CancelListener) ((CancelListener) listener).release();
            } else if (listener instanceof FailureListener) {
                ((FailureListener) listener).onError(task.getException());
            }
        });
    }
}
