package app.ads;

import com.google.android.gms.internal.ads.jo;

/**
 * Stores a loaded interstitial and retries after a failure.
 */
public final class InterstitialLoadCallback extends m0.TYnUOSnz_2 {
    public final InterstitialAdRequest ad;
    public final boolean retryOnFailure;

    public InterstitialLoadCallback(InterstitialAdRequest ad, boolean retryOnFailure) {
        this.ad = ad;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public final void o7SwSX(a0.vf8Bh7H_zi_2 adError) {
        this.ad.retryLoad();
    }

    @Override
    public final void HWuE3(Object interstitialAd) {
        jo ad = (jo) interstitialAd;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        // Despite its name, retryOnFailure receives the ads-disabled flag captured at request time
        // and is written to isDisabled.
        this.ad.isDisabled = this.retryOnFailure;
        this.ad.loadedAd = ad;
        this.ad.lastLoadTime = System.currentTimeMillis();
        // Clearing this flag last marks the request as finished once the ad is stored.
        this.ad.isLoadRequested = false;
    }
}
