// Stand-in for the measurement SDK's callback store variant, selected by its kind code.
package measurement;

import store.EventStore;

public final class CallbackVariant extends EventStore {
    public final int kind;

    public CallbackVariant(int kind) {
        this.kind = kind;
    }
}
