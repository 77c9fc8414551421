/*
 * Forwards an interstitial ad's paid event to its InterstitialAdRequest holder, together with the
 * InterstitialAd class's simple name and the ad's response info.
 */
package app.dispatch;

import app.ads.InterstitialAdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.jo;

/**
 * The paid listener of an interstitial slot: routes the ad's paid event to its holder.
 */
public final class Dispatcher implements OnPaidEventListener {
    public final InterstitialAdRequest holder;
    public final int kind;
    public final jo ad;

    public Dispatcher(InterstitialAdRequest holder, int kind, jo ad) {
        this.holder = holder;
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The ad's response info is read when the paid event fires, not when the listener is
        // built.
        holder.onPaidEvent(InterstitialAd.class.getSimpleName(), adValue, ad.getResponseInfo());
    }
}
