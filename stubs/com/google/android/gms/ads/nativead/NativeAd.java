// Stand-in for Google Mobile Ads NativeAd.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    // The response info of the load that produced this ad.
    public abstract app.admob.NetworkRequest getResponseInfo();

    // Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener.
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(com.google.android.gms.internal.ads.ll nativeAd);
    }
}
