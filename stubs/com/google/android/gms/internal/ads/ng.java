// Stand-in for Google Mobile Ads' binder wrapper around an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public final class ng {
    public final int kind;
    public final q0.TYnUOSnz_2 listener;

    public ng(int kind, q0.TYnUOSnz_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
