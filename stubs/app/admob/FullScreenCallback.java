// Stand-in for Google Mobile Ads FullScreenContentCallback under its readable method names.
package app.admob;

import app.errors.AdShowError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenCallback extends FullScreenContentCallback {
    public abstract void onAdFailedToShow(AdShowError adError);

    public abstract void onAdImpression();

    public abstract void onAdDismissed();

    public abstract void onAdClicked();

    public abstract void onAdShowed();

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError e) {
        onAdFailedToShow(e instanceof AdShowError ? (AdShowError) e : new AdShowError(e.code, e.message, e.domain));
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onAdShowed();
    }
}
