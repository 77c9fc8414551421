// Stand-in for Google Mobile Ads' paid-event listener wrapper of an interstitial.
package app.paid;

public final class PaidEventListenerWrapper extends h0.Dv22NPv4r_2 {
    public PaidEventListenerWrapper(a0.u_XPMiS_2 listener) {
        super(listener);
    }
}
