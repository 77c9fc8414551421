// Stand-in for rx.subscriptions.Subscriptions.unsubscribed() (readable name): a handle that is already released.
package handles;

import reactive.StreamHandle;

public final class ReleasedHandle implements StreamHandle {
    public static final ReleasedHandle instance = new ReleasedHandle();

    private ReleasedHandle() {}

    @Override public void release() {}

    @Override public boolean isReleased() { return true; }
}
