// Stand-in for Firebase's SequentialExecutor: runs commands one at a time, in order, on the given executor.
package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskQueue implements Executor {
    public final int concurrency;
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public TaskQueue(int concurrency, Executor delegate) {
        this.concurrency = concurrency;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (queue) {
            queue.add(command);
            if (running) return;
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
