// Stand-in for Google Mobile Ads AdLoader.
package adload;

import adbridge.LoaderDelegate;
import com.google.android.gms.ads.AdRequest;

public final class NativeAdLoader {
    public final LoaderDelegate delegate;

    public NativeAdLoader(LoaderDelegate delegate) {
        this.delegate = delegate;
    }

    public void loadAd(AdRequest request) {
        delegate.load(request);
    }
}
