package app.session;

import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.PrefsFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The current connect or disconnect attempt, ended when its result screen opens.
 */
public final class Session {
    public static final Lazy prefs = LazyKt.lazy(PrefsFactory.instance);

    private Session() {
    }

    /** Clears the pending action, so broadcasts are handled again, and the connection's timer. */
    public static void reset() {
        ActionStateHolder.currentAction = ActionType.ActionNull;
        ConnectionState.stopTimer();
    }
}
