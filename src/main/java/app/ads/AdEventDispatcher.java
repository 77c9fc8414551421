/*
 * Paid-event listener that passes each revenue event for a loaded native ad on to its
 * NativeAdHolder. Each event is tagged with the ad class's simple name and the ad's response info.
 * The kind field selects a branch, but both branches make the identical call, so every kind value
 * gives the same result.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventDispatcher implements OnPaidEventListener {
    /**
     * Branch selector for onPaidEvent: 0 takes the first case and any other value takes the
     * default, which does the same work.
     */
    public final int kind;
    public final NativeAdHolder adHolder;
    public final NativeAd nativeAd;

    public AdEventDispatcher(NativeAdHolder nativeAdHolder, NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.adHolder = nativeAdHolder;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue event) {
        switch (this.kind) {
            case 0:
                NativeAdHolder nativeAdHolder = this.adHolder;
                // These null checks throw if either captured reference is null, before any event
                // is forwarded.
                Intrinsics.checkNotNullParameter(nativeAdHolder, "this$0");
                NativeAd loadedNativeAd = this.nativeAd;
                Intrinsics.checkNotNullParameter(loadedNativeAd, "$it");
                nativeAdHolder.onPaidEvent(NativeAd.class.getSimpleName(), event, loadedNativeAd.getResponseInfo());
                return;
            default:
                NativeAdHolder nativeAdHolder2 = this.adHolder;
                Intrinsics.checkNotNullParameter(nativeAdHolder2, "this$0");
                NativeAd loadedNativeAd2 = this.nativeAd;
                Intrinsics.checkNotNullParameter(loadedNativeAd2, "$it");
                nativeAdHolder2.onPaidEvent(NativeAd.class.getSimpleName(), event, loadedNativeAd2.getResponseInfo());
                return;
        }
    }
}
