// Stand-in for the Facebook SDK's dialog owner that can be cancelled.
package app.sharing.core;

public interface CancelOwner {
    void cancel();
}
