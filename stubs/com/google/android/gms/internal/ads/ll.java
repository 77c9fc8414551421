// Stand-in for Google Mobile Ads' native ad implementation: assets derived from the unit id.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;

import app.admob.NetworkRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ll extends nativeads.NativeAdItem {
    public final kg l82KXhsm;
    public final kl CIhnLP;
    public final String headline;
    public final String body;
    private final AdListener adListener;
    private final NetworkRequest response;
    private boolean impressionRecorded;

    public ll(String unitId, AdListener adListener) {
        // The SDK takes a native ad's assets from the served ad, but this stub builds them from
        // the unit id alone. For "units/42", the headline is "Ad 42" and the call to action is
        // "Open 42".
        String name = unitId.substring(unitId.lastIndexOf('/') + 1);
        this.headline = "Ad " + name;
        this.body = "Sponsored by ad unit " + unitId;
        this.CIhnLP = new kl(new ColorDrawable(0xFF000000 | (unitId.hashCode() & 0xFFFFFF)));
        this.l82KXhsm = new kg("Open " + name, CIhnLP);
        this.adListener = adListener;
        this.response = NetworkRequest.forLoad(unitId);
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public NetworkRequest getResponseInfo() {
        return response;
    }

    // The first impression pays once, to the listener registered at that time.
    @Override
    public void recordImpression() {
        if (impressionRecorded) return;
        impressionRecorded = true;
        if (l82KXhsm.paidListener != null) {
            l82KXhsm.paidListener.onPaidEvent(InterstitialAd.nextPaidValue());
        }
    }

    @Override
    public void performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }
}
