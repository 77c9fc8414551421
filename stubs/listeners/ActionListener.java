// Stand-in for rx.internal.util.ObserverSubscriber (readable name): a listener that forwards to an observer.
package listeners;

import app.adapter.ActionAdapter;
import reactive.StreamListener;

public final class ActionListener extends StreamListener {
    public final ActionAdapter observer;

    public ActionListener(ActionAdapter observer) { this.observer = observer; }

    @Override public void onNext(Object value) { observer.onNext(value); }

    @Override public void onError(Throwable error) { observer.onError(error); }

    @Override public void onCompleted() { observer.onCompleted(); }
}
