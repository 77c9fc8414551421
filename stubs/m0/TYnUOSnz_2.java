// Stand-in for Google Mobile Ads InterstitialAdLoadCallback: the loaded ad or the load error.
package m0;

public abstract class TYnUOSnz_2 {
    public void HWuE3(Object ad) {
    }

    public void o7SwSX(a0.vf8Bh7H_zi_2 adError) {
    }
}
