// Stand-in for Google Mobile Ads' remote interstitial handle: takes the paid-event listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class ao extends adbridge.FullScreenAdDelegate {
    public ao(String unitId) {
        super(unitId);
    }

    public void n1(h0.Dv22NPv4r_2 paidListener) throws RemoteException {
        E1(paidListener);
    }
}
