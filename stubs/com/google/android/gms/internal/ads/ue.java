// Stand-in for Google Mobile Ads NativeAdOptionsParcel: the native ad options of a loader.
package com.google.android.gms.internal.ads;

/**
 * The SDK's NativeAdOptionsParcel is parcelable. This stub only holds the values and has no
 * Parcelable support.
 */
public final class ue {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customMuteThisAdRequested;
    public final int mediaAspectRatio;
    public final int swipeToClickDirection;
    public final boolean swipeToClickEnabled;
    public final int adChoicesIconStyle;

    public ue(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
              int swipeToClickDirection, boolean swipeToClickEnabled, int adChoicesIconStyle) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeToClickDirection = swipeToClickDirection;
        this.swipeToClickEnabled = swipeToClickEnabled;
        this.adChoicesIconStyle = adChoicesIconStyle;
    }
}
