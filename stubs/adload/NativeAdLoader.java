// Stand-in for Google Mobile Ads AdLoader.
package adload;

import adbridge.LoaderDelegate;

public final class NativeAdLoader {
    public final LoaderDelegate delegate;

    public NativeAdLoader(LoaderDelegate delegate) {
        this.delegate = delegate;
    }

    public void loadAd(a0.e9l7DPuawh_2 request) {
        delegate.load(request);
    }
}
