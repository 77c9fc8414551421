package callbacks;

import app.ads.AdUnitLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The paid listener of a full-screen slot: routes the ad's paid event to its loader.
 */
public final class PaidEventDispatcher implements OnPaidEventListener {
    public final AdUnitLoader loader;
    public final int kind;
    public final InterstitialAd ad;

    public PaidEventDispatcher(AdUnitLoader loader, int kind, InterstitialAd ad) {
        this.loader = loader;
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Reported under the simple name InterstitialAd together with this ad's own response info,
        // whatever kind holds.
        loader.onPaidEvent(InterstitialAd.class.getSimpleName(), adValue, ad.getResponseInfo());
    }
}
