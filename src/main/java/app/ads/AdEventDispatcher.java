package app.ads;

/**
 * Routes a paid event from a loaded native ad to its holder.
 */
public final class AdEventDispatcher implements a0.u_XPMiS_2 {
    public final int kind;
    public final NativeAdHolder adHolder;
    public final q0.CIhnLP_2 nativeAd;

    public AdEventDispatcher(NativeAdHolder nativeAdHolder, q0.CIhnLP_2 nativeAd, int kind) {
        this.kind = kind;
        this.adHolder = nativeAdHolder;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void l82KXhsm(a0.EKpo2cn7N6_2 event) {
        // Both branches do the same thing, so the value of kind does not change behaviour.
        switch (this.kind) {
            case 0:
                NativeAdHolder nativeAdHolder = this.adHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAdHolder, "this$0");
                q0.CIhnLP_2 loadedNativeAd = this.nativeAd;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadedNativeAd, "$it");
                // The simple class name of the ad type is passed along with the event and the
                // value read from the loaded ad.
                nativeAdHolder.onPaidEvent(q0.CIhnLP_2.class.getSimpleName(), event, loadedNativeAd.CIhnLP());
                return;
            default:
                NativeAdHolder nativeAdHolder2 = this.adHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAdHolder2, "this$0");
                q0.CIhnLP_2 loadedNativeAd2 = this.nativeAd;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadedNativeAd2, "$it");
                nativeAdHolder2.onPaidEvent(q0.CIhnLP_2.class.getSimpleName(), event, loadedNativeAd2.CIhnLP());
                return;
        }
    }
}
