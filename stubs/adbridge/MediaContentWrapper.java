// Stand-in for Google Mobile Ads MediaContent of a native ad: its main image.
package adbridge;

public final class MediaContentWrapper extends media.ClientFactory {
    public MediaContentWrapper(com.google.android.gms.internal.ads.kl image) {
        super(image.TYnUOSnz);
    }
}
