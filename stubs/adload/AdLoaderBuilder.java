// Stand-in for Google Mobile Ads AdLoader.Builder.
package adload;

import android.content.Context;

import adbridge.LoaderDelegate;
import com.google.android.gms.ads.AdListener;

public final class AdLoaderBuilder {
    public final LoaderDelegate delegate;

    public AdLoaderBuilder(Context context, String unitId) {
        this.delegate = new LoaderDelegate(context, unitId);
    }

    public AdLoaderBuilder withListener(AdListener listener) {
        delegate.adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(delegate);
    }
}
