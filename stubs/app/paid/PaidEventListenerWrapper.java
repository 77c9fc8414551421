// Stand-in for Google Mobile Ads' paid-event listener wrapper of an interstitial.
package app.paid;

import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListenerWrapper extends h0.Dv22NPv4r_2 {
    public PaidEventListenerWrapper(OnPaidEventListener listener) {
        super(listener);
    }
}
