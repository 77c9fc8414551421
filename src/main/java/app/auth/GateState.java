package app.auth;

/**
 * Mutable state shared by one collector or ticker: whether the gate has stopped filtering, and the
 * last traffic counters a ticker saw.
 */
public final class GateState {
    public boolean stopped;
    /**
     * -1 means no reading yet. StatsTicker then reports zero growth for that counter.
     */
    public long lastUplink = -1L;
    public long lastDownlink = -1L;
}
