// Stand-in for Google Mobile Ads' remote native ad: call-to-action, media content, paid listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class kg {
    public final String callToAction;
    public final kl media;
    public h0.Dv22NPv4r_2 paidListener;

    public kg(String callToAction, kl media) {
        this.callToAction = callToAction;
        this.media = media;
    }

    public String NDdoBr_Z() throws RemoteException {
        return callToAction;
    }

    public kl Jfy39tyfU() throws RemoteException {
        return media;
    }

    public void t(h0.Dv22NPv4r_2 listener) throws RemoteException {
        this.paidListener = listener;
    }
}
