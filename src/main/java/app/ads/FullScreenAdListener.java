/*
 * Reacts to full-screen ad lifecycle callbacks for one interstitial holder. A failed show or a
 * dismissal over the main activity runs the finish action so the flow can continue. A click is
 * recorded on the holder, and a shown ad registers a paid-event listener before counting the show,
 * which clears the cached ad.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import app.admob.FullScreenCallback;
import app.dispatch.Dispatcher;
import app.errors.AdShowError;
import appcontext.AppContext;
import app.flow.FinishAction;
import runtime.Checks;
import app.log.DebugLog;
import app.paid.PaidEventListenerWrapper;
import app.screen.ScreenHelper;

import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.jo;
import com.gt.billiard.pro.tokNormal.TokApplication;
import com.gt.billiard.pro.ui.v.Time1Activity;

public final class FullScreenAdListener extends FullScreenCallback {
    public final InterstitialAdRequest adHolder;
    public final Activity activity;
    public final ScreenHelper callbackHelper;
    public final jo wrapper;

    public FullScreenAdListener(InterstitialAdRequest adHolder, Time1Activity activity,
                                FinishAction callbackHelper, jo wrapper) {
        this.adHolder = adHolder;
        this.activity = activity;
        this.callbackHelper = callbackHelper;
        this.wrapper = wrapper;
    }

    @Override
    public final void onAdFailedToShow(AdShowError adError) {
        this.callbackHelper.onFinished();
        this.adHolder.loadedAd = null;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissed() {
        // Only continue when the ad was shown over the main activity.
        if (Checks.areEqual(this.activity.getClass(), AppContext.getMainActivityClass())) {
            this.callbackHelper.onFinished();
        }
    }

    @Override
    public final void onAdClicked() {
        this.adHolder.recordClick();
        // Sets a shared flag on the application class after recording the click.
        TokApplication.initialized = true;
    }

    @Override
    public final void onAdShowed() {
        InterstitialAdRequest holder = this.adHolder;
        jo wrapper = this.wrapper;
        // Routes paid events back to the holder through a Dispatcher; a missing remote leaves the
        // ad without a paid listener.
        Dispatcher dispatcher = new Dispatcher(holder, 11, wrapper);
        wrapper.getClass();
        try {
            ao remote = wrapper.l82KXhsm;
            if (remote != null) {
                remote.n1(new PaidEventListenerWrapper(dispatcher));
            }
        } catch (RemoteException e) {
            DebugLog.error("#007 Could not call remote method.", e);
        }
        // Counted after listener setup; recordShow also clears the ad and may start a reload.
        holder.recordShow();
    }
}
