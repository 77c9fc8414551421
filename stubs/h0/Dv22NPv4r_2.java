// Stand-in for Google Mobile Ads' paid-event listener wrapper (the binder side of OnPaidEventListener).
package h0;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class Dv22NPv4r_2 {
    public final OnPaidEventListener listener;

    public Dv22NPv4r_2(OnPaidEventListener listener) {
        this.listener = listener;
    }

    public final void onPaidEvent(AdValue adValue) {
        if (listener != null) {
            listener.onPaidEvent(adValue);
        }
    }
}
