// Stand-in for Google Mobile Ads InterstitialAd (readable name): loads through the stand-in interstitial.
package interstitials;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAdItem extends m0.l82KXhsm_2 {
    public static void load(Context context, String unitId, AdRequest request, m0.TYnUOSnz_2 callback) {
        com.google.android.gms.internal.ads.jo.l82KXhsm(context, unitId, request, callback);
    }
}
