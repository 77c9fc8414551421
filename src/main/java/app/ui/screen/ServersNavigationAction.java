/*
 * Holds actions for the server list screen, picked by the id fixed at construction. Id 1 returns a
 * new ServerListAdapter whose finish action is a fresh instance with id 0, and every other id
 * finishes the screen and returns Unit. The inner switches re-test the same id, and both of their
 * branches finish the activity.
 */
package app.ui.screen;

import com.gt.billiard.pro.ui.v.ServersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServersNavigationAction extends Lambda implements Function0 {
    public final int actionId;
    public final ServersActivity activity;

    public ServersNavigationAction(ServersActivity serversActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = serversActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        ServersActivity serversActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        serversActivity.finish();
                        break;
                    default: {
                        serversActivity.finish();
                        break;
                    }
                }
                return unit;
            case 1:
                // The adapter gets its own id-0 action, so calling that action closes this screen.
                return new ServerListAdapter(new ServersNavigationAction(serversActivity, 0));
            default:
                switch (i) {
                    case 0:
                        serversActivity.finish();
                        break;
                    default: {
                        serversActivity.finish();
                        break;
                    }
                }
                return unit;
        }
    }
}
