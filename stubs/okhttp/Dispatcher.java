// Stand-in for OkHttp's Dispatcher: queues async calls and runs them on its executor.
package okhttp;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher {
    private static final int MAX_REQUESTS = 64;
    private static final int MAX_REQUESTS_PER_HOST = 5;

    /** Ready calls, waiting to be promoted. */
    public final ArrayDeque<AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    private final ArrayDeque<AsyncCall> running = new ArrayDeque<>();
    private ExecutorService executor;

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), r -> {
                Thread t = new Thread(r, "OkHttp Dispatcher");
                t.setDaemon(true);
                return t;
            });
        }
        return executor;
    }

    /** A running or ready call to the same host, whose per-host counter a new call shares. */
    public synchronized AsyncCall findExistingCallWithHost(String host) {
        for (AsyncCall c : running) if (Objects.equals(c.host(), host)) return c;
        for (AsyncCall c : readyAsyncCalls) if (Objects.equals(c.host(), host)) return c;
        return null;
    }

    /** Moves ready calls to running within the limits and runs them on the executor. */
    public boolean promoteAndExecute() {
        List<AsyncCall> executable = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            for (Iterator<AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                AsyncCall c = i.next();
                if (running.size() >= MAX_REQUESTS) break;
                if (c.callsPerHost.get() >= MAX_REQUESTS_PER_HOST) continue;
                i.remove();
                c.callsPerHost.incrementAndGet();
                executable.add(c);
                running.add(c);
            }
            isRunning = !running.isEmpty();
        }
        for (AsyncCall c : executable) {
            try {
                executor().execute(c);
            } catch (RejectedExecutionException e) {
                // A rejected call is only finished here, while OkHttp first reports an
                // InterruptedIOException to the call's callback, which this stub never calls.
                finished(c);
            }
        }
        return isRunning;
    }

    public void finished(AsyncCall call) {
        call.callsPerHost.decrementAndGet();
        synchronized (this) {
            // The removal is unchecked here, while OkHttp throws when the call was not in flight,
            // and no idle callback runs afterward.
            running.remove(call);
        }
        promoteAndExecute();
    }
}
