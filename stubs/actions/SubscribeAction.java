// Stand-in for rx.Observable.OnSubscribe (readable name): called with each new listener.
package actions;

public interface SubscribeAction {
    void call(reactive.StreamListener listener);
}
