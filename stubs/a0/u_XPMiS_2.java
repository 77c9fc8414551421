// Stand-in for Google Mobile Ads OnPaidEventListener.
package a0;

public interface u_XPMiS_2 {
    void l82KXhsm(EKpo2cn7N6_2 adValue);
}
