// Stand-in for Google Mobile Ads NativeAd (readable name): its text assets, impression and click.
package nativeads;

public abstract class NativeAdItem extends q0.CIhnLP_2 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract void recordImpression();

    public abstract void performClick();
}
