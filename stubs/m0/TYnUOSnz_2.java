// Stand-in for Google Mobile Ads InterstitialAdLoadCallback: the loaded ad or the load error.
package m0;

import com.google.android.gms.ads.LoadAdError;

public abstract class TYnUOSnz_2 {
    public void HWuE3(Object ad) {
    }

    public void o7SwSX(LoadAdError adError) {
    }
}
