// Stand-in for Google Mobile Ads' binder wrapper around a FullScreenContentCallback.
package adbridge;

public final class FullScreenCallbackWrapper {
    public final a0.m8Dvx7_2 callback;

    public FullScreenCallbackWrapper(a0.m8Dvx7_2 callback) {
        this.callback = callback;
    }
}
