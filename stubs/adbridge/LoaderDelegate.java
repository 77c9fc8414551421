// Stand-in for Google Mobile Ads' remote native ad loader: loads a native ad on the main looper, no network.
package adbridge;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.ue;

public final class LoaderDelegate {
    public final Context context;
    public final String unitId;
    public ng nativeListener;
    public ue options;
    public AdListener adListener;

    public LoaderDelegate(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void addNativeAdListener(ng listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void setNativeAdOptions(ue options) throws RemoteException {
        this.options = options;
    }

    /**
     * The request argument goes unused here; the outcome rests only on the unit id, while the real
     * loader sends the request to the ad server.
     */
    public void load(AdRequest request) {
        InterstitialAd.postMain(() -> {
            LoadAdError error = InterstitialAd.loadError(unitId);
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
            } else if (nativeListener != null) {
                nativeListener.listener.onNativeAdLoaded(new ll(unitId, adListener));
            }
        });
    }
}
