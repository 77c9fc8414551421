/*
 * Load callback for InterstitialAdRequest: a failure asks the request to retry, and a success
 * stores the ad, stamps the load time and clears the pending flag.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.jo;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdRequest ad;
    public final boolean retryOnFailure;

    public InterstitialLoadCallback(InterstitialAdRequest ad, boolean retryOnFailure) {
        this.ad = ad;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.ad.retryLoad();
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        jo ad = (jo) interstitialAd;
        Intrinsics.checkNotNullParameter(ad, "ad");
        // retryOnFailure holds the ads-disabled flag that InterstitialAdRequest passed in, and it
        // is copied to isDisabled here. It plays no part in the failure path.
        this.ad.isDisabled = this.retryOnFailure;
        this.ad.loadedAd = ad;
        this.ad.lastLoadTime = System.currentTimeMillis();
        this.ad.isLoadRequested = false;
    }
}
