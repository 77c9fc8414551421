/*
 * Builds a hub that starts with a fresh DefaultHubState, an empty listener list and a
 * CallbackVariant store made with 23, then hooks itself into the given source.
 */
package app.marker;

import hubstate.DefaultHubState;
import hubstate.HubState;

import java.util.ArrayList;

import measurement.CallbackVariant;

import network.NetworkRequest;

import source.EventSource;

import store.EventStore;

public final class EventHub {
    public final ArrayList listeners;
    public volatile HubState state;
    public volatile EventStore store;

    /**
     * The source must also be a NetworkRequest or the cast throws ClassCastException; the
     * HubListener is added only after all three fields are set.
     */
    public EventHub(EventSource eventSource) {
        DefaultHubState initialState = new DefaultHubState();
        CallbackVariant initialStore = new CallbackVariant(23);
        this.state = initialState;
        this.listeners = new ArrayList();
        this.store = initialStore;
        ((NetworkRequest) eventSource).addListener(new HubListener(this));
    }
}
