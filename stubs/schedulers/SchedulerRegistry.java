// Stand-in for rx.schedulers.Schedulers (readable name): the shared computation, io and new-thread schedulers.
package schedulers;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import scheduling.Shutdownable;

public final class SchedulerRegistry {
    public static final AtomicReference<SchedulerRegistry> instance = new AtomicReference<>();

    public final ScheduledExecutorService computationScheduler = new Pool("RxComputation", Runtime.getRuntime().availableProcessors());
    /**
     * RxJava's io and new-thread schedulers add threads as needed, but these pools are each fixed
     * at one thread.
     */
    public final ScheduledExecutorService ioScheduler = new Pool("RxIo", 1);
    public final ScheduledExecutorService newThreadScheduler = new Pool("RxNewThread", 1);

    private static final class Pool extends ScheduledThreadPoolExecutor implements Shutdownable {
        Pool(String name, int threads) {
            super(threads, new java.util.concurrent.ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();

                @Override public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, name + "-" + count.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                }
            });
            setRemoveOnCancelPolicy(true);
        }
    }
}
