/*
 * Reacts to full-screen interstitial events for an AdUnit. A show failure runs the listener and
 * drops the cached ad, and a click is recorded. Dismissal runs the listener only when the activity
 * is the main activity class. When the ad shows, a PaidEventDispatcher is attached to the shown
 * ad, the show is recorded, and a new load starts if retryOnFailure is set.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import appcontext.AppContext;

import callbacks.PaidEventDispatcher;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.bi;

import h0.Dv22NPv4r_2;
import h0.lAswKD_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdUnit ad;
    public final Activity activity;
    public final Function0 listener;
    public final InterstitialAd sdkAd;
    public final boolean retryOnFailure;

    public FullScreenAdCallback(AdUnit ad, Activity activity, Function0 listener, InterstitialAd sdkAd, boolean retryOnFailure) {
        this.ad = ad;
        this.activity = activity;
        this.listener = listener;
        this.sdkAd = sdkAd;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError errorInfo) {
        this.listener.invoke();
        // Clearing loadedAd after the listener runs means the unit no longer holds the ad that
        // failed to show.
        this.ad.loadedAd = null;
    }

    @Override
    public final void onAdClicked() {
        this.ad.recordClick();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Class activityClass = this.activity.getClass();
        if (Intrinsics.areEqual(activityClass, AppContext.getMainActivityClass())) {
            this.listener.invoke();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdUnitLoader retryLoader = this.ad;
        InterstitialAd loadedAd = this.sdkAd;
        PaidEventDispatcher paidEventDispatcher = new PaidEventDispatcher(retryLoader, 10, loadedAd);
        // The cast assumes the SDK ad object is of this type; any other implementation throws
        // ClassCastException here, before the show is recorded.
        bi sdkAdImpl = (bi) loadedAd;
        // Registers the paid-event listener on the shown ad.
        try {
            lAswKD_2 service = sdkAdImpl.CIhnLP;
            // A null service skips registering the paid-event listener, but the show is still
            // recorded.
            if (service != null) {
                service.E1(new Dv22NPv4r_2(paidEventDispatcher));
            }
        } catch (RemoteException e) {
            l0.EKpo2cn7N6_2.Jfy39tyfU("#007 Could not call remote method.", e);
        }
        retryLoader.recordShow();
        if (this.retryOnFailure) {
            retryLoader.loadAd();
        }
    }
}
