// Stand-in for Google Mobile Ads' paid-event listener wrapper of a native ad.
package adbridge;

import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventWrapper extends h0.Dv22NPv4r_2 {
    public PaidEventWrapper(OnPaidEventListener listener) {
        super(listener);
    }
}
