// Stand-in for a guarded session flag with change listeners.
package app.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionState {
    public boolean flagged;
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void notifyChanged() {
        for (Runnable listener : listeners) listener.run();
    }
}
