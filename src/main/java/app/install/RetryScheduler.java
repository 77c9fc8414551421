package app.install;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.state.DispatchRunnable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A wait with progress. Every tick (DispatchRunnable type 1) reports the progress to the worker;
 * once the minimum time has passed and the callback answers true the wait speeds up and ends
 * early, else it ends after maxDelayMs. At the end the worker gets (100, true) once.
 */
public final class RetryScheduler {
    public static final int DEFAULT_MAX_SECONDS = 10;

    public final long maxDelayMs;
    public final long minDelayMs;
    public final long backoffMs = 100L;
    public final Function0 callback;
    public final Function2 worker;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // The time still to wait; it starts at maxDelayMs.
    public long startTime;
    // How many backoffMs each tick takes off the remaining time.
    public int attemptCount;
    public boolean finished;
    private final DispatchRunnable ticker = new DispatchRunnable(1, this);

    /**
     * A maxSeconds of 0 takes DEFAULT_MAX_SECONDS; the callback is asked only after minSeconds.
     */
    public RetryScheduler(int maxSeconds, Function0 callback, Function2 worker, int minSeconds) {
        // For example, maxSeconds 0 or any negative value gives 10000 ms, and 5 gives 5000 ms. The
        // product is long, so a large count does not wrap.
        this.maxDelayMs = (maxSeconds > 0 ? maxSeconds : DEFAULT_MAX_SECONDS) * 1000L;
        this.minDelayMs = minSeconds * 1000L;
        this.callback = callback;
        this.worker = worker;
    }

    /**
     * Starts the wait over from the beginning; the ticks stop when the lifecycle is destroyed.
     */
    public final void start(Lifecycle lifecycle) {
        // Any tick left over from an earlier start is removed first, so two tick chains never run
        // at once.
        handler.removeCallbacks(ticker);
        startTime = maxDelayMs;
        attemptCount = 1;
        finished = false;
        // Each start adds one more observer. On destroy, each observer removes the pending tick.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    handler.removeCallbacks(ticker);
                }
            }
        });
        // The first tick comes backoffMs (100 ms) after start.
        handler.postDelayed(ticker, backoffMs);
    }

    /** The finishing step: the worker hears the end once per start. */
    public final void finish() {
        // finished is cleared only by start.
        if (finished) {
            return;
        }
        finished = true;
        worker.invoke(Float.valueOf(100.0f), Boolean.TRUE);
    }
}
