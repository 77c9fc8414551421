package app.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stores a loaded rewarded ad and retries after a failure.
 */
public final class RewardedLoadCallback extends m0.TYnUOSnz_2 {
    public final AdUnit ad;
    public final boolean successFlag;

    public RewardedLoadCallback(AdUnit adUnit, boolean z) {
        this.ad = adUnit;
        this.successFlag = z;
    }

    @Override
    public final void o7SwSX(LoadAdError adError) {
        this.ad.retryLoad();
    }

    @Override
    public final void HWuE3(Object rewardedAd) {
        m0.l82KXhsm_2 loaded = (m0.l82KXhsm_2) rewardedAd;
        // successFlag holds the disabled state captured at request time.
        this.ad.isDisabled = this.successFlag;
        this.ad.loadedAd = loaded;
        this.ad.lastLoadTime = System.currentTimeMillis();
        // Clearing the pending flag allows the next load request.
        this.ad.isLoadRequested = false;
    }
}
