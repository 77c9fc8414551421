package app.flow;

import app.screen.ScreenHelper;

/**
 * The action a full-screen ad's listener runs when the ad ends or fails to show.
 */
public interface FinishAction extends ScreenHelper {
}
