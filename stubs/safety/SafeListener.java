// Stand-in for rx.observers.SafeSubscriber (readable name): delivers nothing after an error or completion, then releases.
package safety;

import reactive.StreamListener;

public final class SafeListener extends StreamListener {
    public final StreamListener actual;
    private boolean done;

    public SafeListener(StreamListener actual) {
        super(actual);
        this.actual = actual;
    }

    @Override public void onNext(Object value) {
        if (done) return;
        try {
            actual.onNext(value);
        } catch (Throwable e) {
            errorutil.ErrorUtils.throwIfFatal(e);
            onError(e);
        }
    }

    @Override public void onError(Throwable error) {
        if (done) return;
        done = true;
        try {
            // Unlike RxJava's SafeSubscriber, no plugin error hook is called first, and a throw
            // from here escapes unwrapped.
            actual.onError(error);
        } finally {
            release();
        }
    }

    @Override public void onCompleted() {
        if (done) return;
        done = true;
        try {
            actual.onCompleted();
        } finally {
            release();
        }
    }
}
