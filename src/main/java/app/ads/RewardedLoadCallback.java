/*
 * Load callback for an AdUnit: on success it stores the loaded InterstitialAd in the unit, and on
 * failure it asks the unit to retry.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class RewardedLoadCallback extends InterstitialAdLoadCallback {
    public final AdUnit ad;
    public final boolean successFlag;

    public RewardedLoadCallback(AdUnit adUnit, boolean z) {
        this.ad = adUnit;
        this.successFlag = z;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.ad.retryLoad();
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        InterstitialAd loaded = (InterstitialAd) rewardedAd;
        // successFlag is only copied into isDisabled on success; a failed load ignores it.
        this.ad.isDisabled = this.successFlag;
        this.ad.loadedAd = loaded;
        this.ad.lastLoadTime = System.currentTimeMillis();
        this.ad.isLoadRequested = false;
    }
}
