// Stand-in for Google Mobile Ads' binder wrapper around an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ng {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public ng(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
