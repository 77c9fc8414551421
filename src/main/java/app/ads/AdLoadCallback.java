/*
 * Receives a loaded native ad and stores it in its NativeAdHolder. It stamps the load time and
 * clears the pending-request flag so the holder can request again.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ll;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final boolean disabled;
    public final NativeAdHolder adHolder;

    public AdLoadCallback(NativeAdHolder adHolder, boolean disabled) {
        this.disabled = disabled;
        this.adHolder = adHolder;
    }

    @Override
    public final void onNativeAdLoaded(ll nativeAd) {
        NativeAdHolder adUnitLoader = this.adHolder;
        Intrinsics.checkNotNullParameter(adUnitLoader, "this$0");
        // The disabled value comes from the constructor, so it reflects the state when this
        // callback was created, not when the ad arrives.
        adUnitLoader.isDisabled = this.disabled;
        adUnitLoader.loadedAd = nativeAd;
        adUnitLoader.lastLoadTime = System.currentTimeMillis();
        adUnitLoader.isLoadRequested = false;
    }
}
