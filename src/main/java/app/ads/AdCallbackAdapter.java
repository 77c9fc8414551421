/*
 * Forwards native-ad listener events to the NativeAdHolder it wraps: a click is recorded, a failed
 * load asks the holder to retry, and an opened ad sets the static TokApplication.initialized flag.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.gt.billiard.pro.tokNormal.TokApplication;

public final class AdCallbackAdapter extends AdListener {
    public final NativeAdHolder ad;

    public AdCallbackAdapter(NativeAdHolder nativeAd) {
        this.ad = nativeAd;
    }

    @Override
    public final void onAdClicked() {
        this.ad.recordClick();
    }

    @Override
    public final void onAdOpened() {
        TokApplication.initialized = true;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.ad.retryLoad();
    }
}
