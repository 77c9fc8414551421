// Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener.
package q0;

public interface TYnUOSnz_2 {
    void CIhnLP(com.google.android.gms.internal.ads.ll nativeAd);
}
