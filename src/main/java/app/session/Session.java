package app.session;

import app.install.ActionStateHolder;
import app.install.ActionType;

/**
 * The current connect or disconnect attempt, ended when its result screen opens.
 */
public final class Session {
    private Session() {
    }

    /** Clears the pending action, so broadcasts are handled again, and the connection's timer. */
    public static void reset() {
        ActionStateHolder.currentAction = ActionType.ActionNull;
        // Stopping the timer also sets the shown time back to "00:00:00".
        ConnectionState.stopTimer();
    }
}
