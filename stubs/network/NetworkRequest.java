// Stand-in for a network request that is also an event source: keeps the listeners added to it.
package network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.EventSource;

public class NetworkRequest implements EventSource {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
