package app.install;

/**
 * What the main screen is asked to do next: nothing, add time, connect or disconnect.
 */
public enum ActionType {
    /**
     * The starting value of ActionStateHolder, and the value Session.reset puts back.
     */
    ActionNull,
    ActionAdd,
    ActionCon,
    ActionDis
}
