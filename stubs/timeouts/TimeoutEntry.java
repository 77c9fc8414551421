// Stand-in for a queued timeout: its deadline on the System.nanoTime clock.
package timeouts;

public final class TimeoutEntry {
    public final long deadlineNanos;

    public TimeoutEntry(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }
}
