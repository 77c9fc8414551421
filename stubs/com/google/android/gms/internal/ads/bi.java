// Stand-in for Google Mobile Ads' full-screen ad implementation: shows through its remote delegate.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import adbridge.FullScreenAdDelegate;
import adbridge.FullScreenCallbackWrapper;
import app.admob.NetworkRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class bi extends interstitials.InterstitialAdItem {
    public final FullScreenAdDelegate CIhnLP;
    private final NetworkRequest response;

    public bi(FullScreenAdDelegate delegate) {
        this.CIhnLP = delegate;
        this.response = NetworkRequest.forLoad(delegate.unitId);
    }

    @Override
    public void show(Activity activity) {
        CIhnLP.show(activity);
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        try {
            CIhnLP.setCallback(new FullScreenCallbackWrapper(callback));
        } catch (RemoteException e) {
            l0.EKpo2cn7N6_2.Jfy39tyfU("#007 Could not call remote method.", e);
        }
    }

    @Override
    public NetworkRequest getResponseInfo() {
        return response;
    }
}
