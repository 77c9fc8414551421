package app.marker;

/**
 * Listener an EventHub registers with its source; it keeps the hub it reports to.
 */
public final class HubListener {
    public final EventHub hub;

    public HubListener(EventHub hub) {
        // The listener keeps a strong reference to the hub.
        this.hub = hub;
    }
}
