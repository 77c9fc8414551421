package app.state;

// Sets the state's flag while holding its lock, then notifies it.
public final class SessionGuard {
    public final SessionState state;

    public SessionGuard(SessionState state) {
        this.state = state;
    }

    public final void markAndNotify() {
        SessionState ctx = state;
        synchronized (ctx) {
            ctx.flagged = true;
        }
        // Notification happens after the lock is released, so listeners never run while the
        // state's monitor is held.
        state.notifyChanged();
    }
}
