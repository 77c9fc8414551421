package app.install;

/**
 * The one pending action, left by a broadcast or a screen for the next screen to carry out.
 */
public final class ActionStateHolder {
    /**
     * A plain static field with no locking. ActionNull means nothing is pending.
     */
    public static ActionType currentAction = ActionType.ActionNull;

    private ActionStateHolder() {
    }
}
