// Stand-in for Google Mobile Ads FullScreenContentCallback under its readable method names.
package app.admob;

import app.errors.AdShowError;

public abstract class FullScreenCallback extends a0.m8Dvx7_2 {
    public abstract void onAdFailedToShow(AdShowError adError);

    public abstract void onAdImpression();

    public abstract void onAdDismissed();

    public abstract void onAdClicked();

    public abstract void onAdShowed();

    @Override
    public final void K6tlsQ() {
        onAdImpression();
    }

    @Override
    public final void CIhnLP(D_igI1.TYnUOSnz_2 e) {
        onAdFailedToShow(e instanceof AdShowError ? (AdShowError) e : new AdShowError(e.code, e.message, e.domain));
    }

    @Override
    public final void l82KXhsm() {
        onAdClicked();
    }

    @Override
    public final void TYnUOSnz() {
        onAdDismissed();
    }

    @Override
    public final void r8shGECutQ() {
        onAdShowed();
    }
}
