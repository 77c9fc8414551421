// Stand-in for androidx.lifecycle.Lifecycle: states, events and observer registration.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /**
     * This Event has no ON_ANY, which the androidx enum has, so only ON_DESTROY reaches the
     * default branch.
     */
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

        // The state an owner is in right after this event.
        public State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                default:
                    return State.DESTROYED;
            }
        }
    }

    public abstract State getCurrentState();

    public abstract void addObserver(LifecycleEventObserver observer);

    public abstract void removeObserver(LifecycleEventObserver observer);
}
