// Stand-in for a Play services error callback: told when a pending operation fails.
package callbacks;

public interface ErrorCallback {
    void onError(Exception exception);
}
