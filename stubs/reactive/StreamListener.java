// Stand-in for rx.Subscriber (readable name): receives values and owns the handles released with it.
package reactive;

import java.util.ArrayList;
import java.util.List;

public abstract class StreamListener implements StreamHandle {
    public final Handles handles;

    protected StreamListener() { this.handles = new Handles(); }

    /** Shares the handles of another listener, so releasing either releases both. */
    protected StreamListener(StreamListener shared) { this.handles = shared.handles; }

    public abstract void onNext(Object value);

    public abstract void onError(Throwable error);

    public abstract void onCompleted();

    public final void add(StreamHandle handle) { handles.add(handle); }

    @Override public final void release() { handles.release(); }

    @Override public final boolean isReleased() { return handles.isReleased(); }

    /** Stand-in for rx.internal.util.SubscriptionList. */
    public static final class Handles implements StreamHandle {
        private final List<StreamHandle> list = new ArrayList<>();
        private volatile boolean released;

        public void add(StreamHandle handle) {
            synchronized (this) {
                if (!released) {
                    list.add(handle);
                    return;
                }
            }
            handle.release();
        }

        @Override public void release() {
            List<StreamHandle> toRelease;
            synchronized (this) {
                if (released) return;
                released = true;
                toRelease = new ArrayList<>(list);
                list.clear();
            }
            // A handle that throws stops this loop and leaves later handles unreleased, whereas
            // RxJava's SubscriptionList releases them all and then rethrows the collected errors.
            for (StreamHandle handle : toRelease) handle.release();
        }

        @Override public boolean isReleased() { return released; }
    }
}
