// Stand-in for the Facebook SDK's AppEventsLoggerImpl: no network; records the events it is given.
package app.events;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public final class EventSender {
    public static final String TAG = "AppEventsLoggerImpl";
    // Test hook: each logged event's parameters, with "_eventName", "_valueToSum" and "_implicitlyLogged" added.
    public static final List<Bundle> loggedEvents = new ArrayList<>();
    public final Context context;

    public EventSender(Context context) {
        this.context = context;
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean implicitlyLogged) {
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putString("fb_currency", currency.getCurrencyCode());
        event.putString("_eventName", "fb_mobile_purchase");
        event.putDouble("_valueToSum", purchaseAmount.doubleValue());
        event.putBoolean("_implicitlyLogged", implicitlyLogged);
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
    }
}
