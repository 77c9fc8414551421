// Stand-in for the Facebook SDK's AppEventsLogger: a logger bound to a context, sending through its EventSender.
package app.events;

import android.content.Context;

import app.settings.EventSettings;

public final class EventLogger {
    public static final EventSettings settings = new EventSettings();
    public final Context context;
    public final EventSender sender;

    public EventLogger(Context context) {
        this.context = context;
        this.sender = new EventSender(context);
    }
}
