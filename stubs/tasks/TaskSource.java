// Stand-in for Play services Tasks: a task that is completed once and then runs its queued listeners.
package tasks;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class TaskSource extends Task {
    public final ConcurrentLinkedQueue<ListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public TaskSource() {
    }

    public TaskSource(Object result) {
        setResult(result);
    }

    public final void setResult(Object value) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        notifyIfComplete();
    }

    /**
     * Unlike TaskCompletionSource.setException, null is accepted here, and listeners then treat
     * the task as cancelled because there is no cancelled state.
     */
    public final void setException(Exception e) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = e;
        }
        notifyIfComplete();
    }

    // Runs every queued listener once the task is complete; each entry runs at most once.
    public final void notifyIfComplete() {
        if (!isComplete()) return;
        ListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.dispatch(this);
        }
    }

    @Override
    public final synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public final synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Play services throws RuntimeExecutionException here, and CancellationException for a
        // cancelled task; this stub wraps the exception in a plain RuntimeException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public final synchronized Exception getException() {
        return exception;
    }

    public final TaskSource addOnCompleteListener(Executor executor, Object listener) {
        listenerQueue.add(new ListenerEntry(executor, listener));
        notifyIfComplete();
        return this;
    }

    // The continuation's return value becomes the new task's result; a throw fails it.
    public final TaskSource continueWith(Executor executor, ConfigContinuation continuation) {
        TaskSource next = new TaskSource();
        addOnCompleteListener(executor, (CompleteListener) task -> {
            try {
                next.setResult(continuation.fetchConfig(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    // The continuation returns a task; the new task finishes as that one does.
    public final TaskSource continueWithTask(Executor executor, ConfigContinuation continuation) {
        TaskSource next = new TaskSource();
        addOnCompleteListener(executor, (CompleteListener) task -> chain(next, task, continuation));
        return next;
    }

    // Runs the continuation only on success; a failure passes straight to the new task.
    public final TaskSource onSuccessTask(Executor executor, ConfigContinuation continuation) {
        // The real onSuccessTask hands the continuation the result and keeps a cancelled task
        // cancelled; here the continuation gets the task, and cancellation becomes a
        // CancellationException failure.
        TaskSource next = new TaskSource();
        addOnCompleteListener(executor, (CompleteListener) task -> {
            if (task.isSuccessful()) {
                chain(next, task, continuation);
            } else {
                next.setException(task.getException() != null ? task.getException() : new java.util.concurrent.CancellationException());
            }
        });
        return next;
    }

    private static void chain(TaskSource next, TaskResult task, ConfigContinuation continuation) {
        Object inner;
        try {
            inner = continuation.fetchConfig(task);
        } catch (Exception e) {
            next.setException(e);
            return;
        }
        if (!(inner instanceof TaskSource)) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        ((TaskSource) inner).addOnCompleteListener(Runnable::run, (CompleteListener) done -> {
            if (done.isSuccessful()) next.setResult(done.getResult());
            else next.setException(done.getException() != null ? done.getException() : new java.util.concurrent.CancellationException());
        });
    }
}
