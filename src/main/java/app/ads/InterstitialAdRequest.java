/*
 * Loader slot that requests an ad for its configured id. It records the current load IP as its
 * label and passes a new InterstitialLoadCallback that stores the result into this object.
 */
package app.ads;

import appcontext.AppContext;
import app.network.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.jo;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdRequest extends AdUnitLoader {
    public InterstitialAdRequest(String name) {
        super(name);
    }

    @Override
    public final void requestAd() {
        String ip = NetworkInfo.loadIp;
        Intrinsics.checkNotNullParameter(ip, "<set-?>");
        label = ip;
        // The ads-disabled flag is sampled now and handed to the callback, which copies it to
        // isDisabled when the ad arrives.
        boolean disabled = NetworkInfo.isAdsDisabled();
        String adId = this.config.getId();
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, disabled);
        jo.l82KXhsm(
            AppContext.getApplication(),
            adId,
            new AdRequest(new AdRequest.Builder()),
            loadCallback
        );
    }
}
