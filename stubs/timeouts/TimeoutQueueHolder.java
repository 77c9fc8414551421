// Stand-in for a timeout queue: pending entries and the handler told about expired ones.
package timeouts;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TimeoutQueueHolder {
    public interface ExpiredHandler {
        void onExpired(TimeoutEntry entry);
    }

    public final ConcurrentLinkedQueue<TimeoutEntry> queue = new ConcurrentLinkedQueue<>();
    public final ExpiredHandler expiredHandler;

    public TimeoutQueueHolder(ExpiredHandler expiredHandler) {
        this.expiredHandler = expiredHandler;
    }
}
