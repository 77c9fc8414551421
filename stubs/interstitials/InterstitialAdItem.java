// Stand-in for Google Mobile Ads InterstitialAd (readable name): loads through the stand-in interstitial.
package interstitials;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class InterstitialAdItem extends InterstitialAd {
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        com.google.android.gms.internal.ads.jo.l82KXhsm(context, unitId, request, callback);
    }
}
