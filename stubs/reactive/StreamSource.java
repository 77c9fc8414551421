// Stand-in for rx.Observable.OnSubscribe as a source (readable name).
package reactive;

public interface StreamSource extends actions.SubscribeAction {
}
