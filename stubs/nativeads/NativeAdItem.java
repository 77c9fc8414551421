// Stand-in for Google Mobile Ads NativeAd (readable name): its text assets, impression and click.
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdItem extends NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract void recordImpression();

    public abstract void performClick();
}
