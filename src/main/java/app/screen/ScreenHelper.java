package app.screen;

/**
 * Told when a full-screen ad is done with the screen, so the flow waiting on it moves on.
 */
public interface ScreenHelper {
    /**
     * Called when the ad ends or fails. FinishAction adds nothing to this one method.
     */
    void onFinished();
}
