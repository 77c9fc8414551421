// Stand-in for the Facebook SDK's AppEventsLogger: a logger bound to a context, sending through its EventSender.
package app.events;

import android.content.Context;

public final class EventLogger {
    public final Context context;
    public final EventSender sender;

    public EventLogger(Context context) {
        this.context = context;
        this.sender = new EventSender(context);
    }
}
