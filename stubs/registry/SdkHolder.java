// Stand-in for the Facebook SDK's shared app-events logger holder.
package registry;

import app.events.EventLogger;
import sdk.SdkCore;

public final class SdkHolder {
    public static final EventLogger eventLogger = new EventLogger(SdkCore.getApplicationContext());

    private SdkHolder() {
    }
}
