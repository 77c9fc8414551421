// Stand-in for Google Mobile Ads' interstitial implementation: loads on the main looper with no network.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class jo extends bi {
    public final ao l82KXhsm;

    private jo(ao remote) {
        super(remote);
        this.l82KXhsm = remote;
    }

    // A non-empty unit id loads an ad; an empty one (or a test's failNextLoad) fails the load.
    public static void l82KXhsm(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd.postMain(() -> {
            LoadAdError error = InterstitialAd.loadError(unitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new jo(new ao(unitId)));
            }
        });
    }
}
