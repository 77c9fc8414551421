// Stand-in for rx.Subscription (readable name): something that can be released once.
package reactive;

public interface StreamHandle {
    void release();

    boolean isReleased();
}
