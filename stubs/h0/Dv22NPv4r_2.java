// Stand-in for Google Mobile Ads' paid-event listener wrapper (the binder side of OnPaidEventListener).
package h0;

public class Dv22NPv4r_2 {
    public final a0.u_XPMiS_2 listener;

    public Dv22NPv4r_2(a0.u_XPMiS_2 listener) {
        this.listener = listener;
    }

    public final void onPaidEvent(a0.EKpo2cn7N6_2 adValue) {
        if (listener != null) {
            listener.l82KXhsm(adValue);
        }
    }
}
