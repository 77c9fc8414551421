package app.ads;

import com.gt.billiard.pro.tokNormal.TokApplication;

/**
 * Forwards callbacks from the SDK to the native ad holder.
 */
public final class AdCallbackAdapter extends a0.TYnUOSnz_2 {
    public final NativeAdHolder ad;

    public AdCallbackAdapter(NativeAdHolder nativeAd) {
        this.ad = nativeAd;
    }

    @Override
    public final void n_bEr() {
        this.ad.recordClick();
    }

    @Override
    public final void e9l7DPuawh() {
        TokApplication instance = TokApplication.instance;
        // This marks the application as initialized when this callback fires.
        TokApplication.initialized = true;
    }

    @Override
    public final void TYnUOSnz(a0.vf8Bh7H_zi_2 adError) {
        // A failure triggers another load attempt.
        this.ad.retryLoad();
    }
}
