package app.state;

import static org.junit.Assert.*;

import org.junit.Test;

public class SessionGuardTest {
    // The flag is set before listeners run, and they run without the state's lock held.
    @Test
    public void flagsThenNotifiesOutsideTheLock() {
        SessionState state = new SessionState();
        // Index 0 is the flag as the listener sees it; index 1 is whether the listener holds the
        // state's monitor.
        boolean[] seen = new boolean[2];
        state.listeners.add(() -> {
            seen[0] = state.flagged;
            seen[1] = Thread.holdsLock(state);
        });
        new SessionGuard(state).markAndNotify();
        assertTrue(seen[0]);
        assertFalse(seen[1]);
    }
}
