// Stand-in for Google Mobile Ads' binder wrapper around a FullScreenContentCallback.
package adbridge;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
