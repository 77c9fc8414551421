// Stand-in for Google Mobile Ads' paid-event listener wrapper of a native ad.
package adbridge;

public final class PaidEventWrapper extends h0.Dv22NPv4r_2 {
    public PaidEventWrapper(a0.u_XPMiS_2 listener) {
        super(listener);
    }
}
