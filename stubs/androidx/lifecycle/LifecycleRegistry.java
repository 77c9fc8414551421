// Stand-in for androidx.lifecycle.LifecycleRegistry: the owner's current state, stepped one event at a time to its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    /** The current state. */
    public State mState = State.INITIALIZED;
    /**
     * The owner is held strongly here, while androidx keeps it in a weak reference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleEventObserver, State> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    /** addObserver: the new observer is first brought up to the current state. */
    @Override
    public void addObserver(LifecycleEventObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State state) {
        if (mState == state) {
            return;
        }
        mState = state;
        // Observers are stepped in insertion order even when moving down, whereas androidx moves
        // them down newest first, and no main-thread check is made.
        for (LifecycleEventObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    // Moves one observer to the current state, sending every event on the way.
    private void sync(LifecycleEventObserver observer) {
        State seen;
        while ((seen = observers.get(observer)) != null && seen != mState) {
            Event event;
            if (seen.compareTo(mState) < 0) {
                if (seen == State.DESTROYED) {
                    return;
                }
                event = seen == State.INITIALIZED ? Event.ON_CREATE : seen == State.CREATED ? Event.ON_START : Event.ON_RESUME;
            } else if (seen == State.INITIALIZED) {
                observers.put(observer, State.DESTROYED);
                continue;
            } else {
                event = seen == State.RESUMED ? Event.ON_PAUSE : seen == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
            }
            observers.put(observer, event.getTargetState());
            observer.onStateChanged(owner, event);
        }
    }
}
