// Stand-in for Google Mobile Ads AdLoader.Builder.
package adload;

import android.content.Context;

import adbridge.LoaderDelegate;

public final class AdLoaderBuilder {
    public final LoaderDelegate delegate;

    public AdLoaderBuilder(Context context, String unitId) {
        this.delegate = new LoaderDelegate(context, unitId);
    }

    public AdLoaderBuilder withListener(a0.TYnUOSnz_2 listener) {
        delegate.adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(delegate);
    }
}
