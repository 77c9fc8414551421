// Stand-in for Google Mobile Ads' remote full-screen ad interface: takes the paid-event listener.
package h0;

import android.os.RemoteException;

public interface lAswKD_2 {
    void E1(Dv22NPv4r_2 paidListener) throws RemoteException;
}
