package app.adapter;

import kotlin.jvm.functions.Function1;

/**
 * Observer over a single action: each value goes to the action, completion is ignored, and an
 * error has no handler, so it is rethrown.
 */
public final class ActionAdapter {
    public final Function1<Object, ?> onNext;

    public ActionAdapter(Function1<Object, ?> onNext) {
        this.onNext = onNext;
    }

    public void onNext(Object value) {
        onNext.invoke(value);
    }

    /**
     * Every error ends up here. It is rethrown as an IllegalStateException with the error as its
     * cause.
     */
    public void onError(Throwable error) {
        throw new IllegalStateException("No onError handler for the stats ticker", error);
    }

    public void onCompleted() {
    }
}
