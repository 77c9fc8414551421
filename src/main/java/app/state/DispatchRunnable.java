/*
 * Runs one of three jobs, chosen by the integer type stored with its payload. Type 0 refreshes a
 * cache once its settings have expired, chaining two provider tasks on an executor with a
 * completion callback. Type 1 is a self-reposting countdown that reports progress and launches an
 * install task when time runs out. Any other type drains expired entries from the head of a
 * timeout queue.
 */
package app.state;

import builders.ContextUtils;
import core.Checks;
import dispatchers.CoroutineScope;
import functions.TaskFunction;
import install.ConfigSettingsProvider;
import listeners.TaskCompletionCallback;
import progress.InstallTask;
import app.install.NotifyWorkerTask;
import app.install.RetryScheduler;
import scopes.ScopeHolder;
import tasks.TaskSource;
import timeouts.TimeoutEntry;
import timeouts.TimeoutQueueHolder;

import com.google.android.gms.internal.ads.gp0;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 have their own cases, and every other value takes the
     * timeout-queue case.
     */
    public final int type;
    public final Object payload;

    public DispatchRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0:
                CacheRefresh cacheRefresh = (CacheRefresh) payload;
                if (cacheRefresh.isEnabled()) {
                    CacheSettings settings = cacheRefresh.cache.getSettings();
                    cacheRefresh.clock.getClass();
                    // A refresh proceeds only once the current time is at or past the stored
                    // expiration; before that, skip is called and nothing is fetched.
                    if (new Date(System.currentTimeMillis()).before(settings.expiration)) {
                        cacheRefresh.skip();
                        return;
                    }
                    ConfigSettingsProvider provider = (ConfigSettingsProvider) cacheRefresh.provider;
                    TaskSource firstTask = provider.getFirstTask();
                    TaskSource secondTask = provider.getSecondTask();
                    TaskSource combinedTask = gp0.j03tVMPcWi(firstTask, secondTask);
                    final TaskFunction taskFunction = new TaskFunction(cacheRefresh, firstTask, secondTask, 7);
                    final ScheduledExecutorService scheduledExecutorService = cacheRefresh.executor;
                    final TaskSource continueWithTask = combinedTask.continueWithTask(scheduledExecutorService, taskFunction);
                    gp0.j03tVMPcWi(continueWithTask).addOnCompleteListener(scheduledExecutorService, new TaskCompletionCallback(cacheRefresh, 9, continueWithTask));
                    return;
                }
                return;
            case 1:
                RetryScheduler retryScheduler = (RetryScheduler) payload;
                long total = retryScheduler.maxDelayMs;
                // Progress is the share of maxDelayMs already used up; for example, maxDelayMs
                // 10000 and startTime 7500 give elapsed 2500, which is 25 percent.
                long elapsed = total - retryScheduler.startTime;
                CoroutineScope coroutineScope = ScopeHolder.instance;
                Checks.launch(ContextUtils.combine(coroutineScope), null, new NotifyWorkerTask(retryScheduler, (float) elapsed / total * 100.0f, null), 3);
                // Because && short-circuits, the callback is invoked only after elapsed reaches
                // minDelayMs, and a true result adds 2 to attemptCount.
                if (elapsed >= retryScheduler.minDelayMs && ((Boolean) retryScheduler.callback.invoke()).booleanValue()) {
                    retryScheduler.attemptCount += 2;
                }
                // Each tick subtracts attemptCount times backoffMs, so startTime 7500,
                // attemptCount 2 and backoffMs 500 leave 6500; with attemptCount 0 the value does
                // not shrink.
                long remaining = retryScheduler.startTime - (retryScheduler.attemptCount * retryScheduler.backoffMs);
                retryScheduler.startTime = remaining;
                if (remaining > 0L) {
                    // Reposts this same runnable, so the next tick re-reads the updated startTime
                    // and attemptCount.
                    retryScheduler.handler.postDelayed(this, retryScheduler.backoffMs);
                    return;
                } else {
                    // Reached once the remaining time is zero or negative; no further tick is
                    // posted after this.
                    Checks.launch(ContextUtils.combine(coroutineScope), null, new InstallTask(retryScheduler, null), 3);
                    return;
                }
            default:
                // Removes and reports entries whose deadline has passed; stops at the first entry still pending.
                TimeoutQueueHolder timeoutQueueHolder = (TimeoutQueueHolder) payload;
                boolean isEmpty = timeoutQueueHolder.queue.isEmpty();
                ConcurrentLinkedQueue concurrentLinkedQueue = timeoutQueueHolder.queue;
                if (!isEmpty) {
                    // Sampled once, so every entry in this pass is compared against the same
                    // instant.
                    long nanoTime = System.nanoTime();
                    Iterator it = concurrentLinkedQueue.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            TimeoutEntry timeoutEntry = (TimeoutEntry) it.next();
                            if (timeoutEntry.deadlineNanos <= nanoTime) {
                                // remove returns false if the entry is already gone, so onExpired
                                // fires only for an entry this pass actually took out.
                                if (concurrentLinkedQueue.remove(timeoutEntry)) {
                                    timeoutQueueHolder.expiredHandler.onExpired(timeoutEntry);
                                }
                            } else {
                                // Stopping here assumes that no entry later in the queue has an
                                // earlier deadline than this one.
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
