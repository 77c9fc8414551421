// Stand-in for RxJava's OnSubscribeTimerPeriodically (readable name): emits 0, 1, 2 ... once per period until released.
package timer;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import reactive.StreamHandle;
import reactive.StreamListener;
import reactive.StreamSource;

public final class TimerSource implements StreamSource {
    public final long period;
    public final TimeUnit unit;
    public final ScheduledExecutorService scheduler;

    /** One tick per unit (e.g. every second for TimeUnit.SECONDS). */
    public TimerSource(TimeUnit unit, ScheduledExecutorService scheduler) {
        this.period = 1L;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(StreamListener listener) {
        final long[] counter = {0L};
        final ScheduledFuture<?>[] future = new ScheduledFuture<?>[1];
        // Unlike RxJava, ticks run on a shared executor rather than a scheduler worker, and fatal
        // errors from onNext go to onError instead of being rethrown.
        future[0] = scheduler.scheduleAtFixedRate(() -> {
            if (listener.isReleased()) return;
            try {
                listener.onNext(counter[0]++);
            } catch (Throwable e) {
                try {
                    listener.onError(e);
                } finally {
                    listener.release();
                }
            }
        }, period, period, unit);
        listener.add(new StreamHandle() {
            private volatile boolean released;

            @Override public void release() {
                released = true;
                future[0].cancel(false);
            }

            @Override public boolean isReleased() { return released; }
        });
    }
}
