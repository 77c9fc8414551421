/*
 * Loads and shows one full-screen interstitial slot. requestAd records the current outgoing
 * address as the label, refreshes the ads-disabled flag and starts a load whose outcome goes to a
 * RewardedLoadCallback. show displays this unit's own ad or, when it has none, the first loaded ad
 * among the registry's other holders. In both cases it wraps the caller's callback so that it runs
 * at most once.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bi;

import adbridge.FullScreenAdDelegate;
import adbridge.FullScreenCallbackWrapper;
import adload.AdRequestBuilder;
import adload.AdRequestData;
import adlog.DebugLog;
import appcontext.AppContext;
import app.network.NetworkInfo;
import kotlin.jvm.functions.Function0;
import interstitials.InterstitialAdItem;

import kotlin.Unit;

public final class AdUnit extends AdUnitLoader {
    @Override
    public final void requestAd() {
        String defaultId = NetworkInfo.loadIp;
        this.label = defaultId;
        // isAdsDisabled also brings NetworkInfo.loadIp up to date. Its result, true while the VPN
        // is not connected, goes to the load callback.
        boolean disabled = NetworkInfo.isAdsDisabled();

        AdRequestData adRequest = new AdRequestData(new AdRequestBuilder());
        RewardedLoadCallback loadCallback = new RewardedLoadCallback(this, disabled);

        // The load uses the application context rather than an activity, with the id from this
        // unit's config.
        InterstitialAdItem.load(AppContext.getApplication(), config.getId(), adRequest, loadCallback);
    }

    public final void show(Activity target, Function0 callback) {
        AdUnit holderToShow;

        // Every path that shows nothing calls the callback, so the caller always gets either
        // a show attempt or a failure.
        if (!canShow()) {
            callback.invoke();
            return;
        }

        Object ad = this.loadedAd;
        // Holders are tried in a fixed order: enter, answer, banner, interstitial, loading,
        // fallback, rewarded. The first whose isLoaded is true is taken, so with only the banner
        // and rewarded ads loaded, the banner one is shown.
        if (ad == null) {
            // Nothing loaded here: borrow another holder's loaded ad.
            if (((AdUnit) AdRegistry.enterSlot.getValue()).isLoaded()) {
                holderToShow = (AdUnit) AdRegistry.enterSlot.getValue();
            } else if (((AdUnit) AdRegistry.answerSlot.getValue()).isLoaded()) {
                holderToShow = (AdUnit) AdRegistry.answerSlot.getValue();
            } else if (AdRegistry.getBannerAd().isLoaded()) {
                holderToShow = AdRegistry.getBannerAd();
            } else if (AdRegistry.getInterstitialAd().isLoaded()) {
                holderToShow = AdRegistry.getInterstitialAd();
            } else if (((AdUnit) AdRegistry.loadingSlot.getValue()).isLoaded()) {
                holderToShow = (AdUnit) AdRegistry.loadingSlot.getValue();
            } else if (AdRegistry.getFallbackAd().isLoaded()) {
                holderToShow = AdRegistry.getFallbackAd();
            } else if (AdRegistry.getRewardedAd().isLoaded()) {
                holderToShow = AdRegistry.getRewardedAd();
            } else {
                holderToShow = null;
            }

            if (holderToShow == null) {
                callback.invoke();
                return;
            }

            // The borrowed holder's ad is read again and checked for null before the cast to
            // InterstitialAdItem.
            Object holderAd = holderToShow.loadedAd;
            if (holderAd == null) {
                callback.invoke();
                return;
            }

            InterstitialAdItem interstitialAd = (InterstitialAdItem) holderAd;
            // The listener gets the borrowed holder rather than this unit, with true as its last
            // argument where an own ad passes false.
            FullScreenAdCallback adListener = new FullScreenAdCallback(holderToShow, target, once(callback), interstitialAd, true);

            bi impl = (bi) interstitialAd;
            // The callback is attached through the ad's delegate before show. A null delegate
            // leaves it unattached and a RemoteException is only logged; the ad is shown either
            // way.
            try {
                FullScreenAdDelegate delegate = impl.CIhnLP;
                if (delegate != null) {
                    delegate.setCallback(new FullScreenCallbackWrapper(adListener));
                }
            } catch (RemoteException e) {
                DebugLog.logError("#007 Could not call remote method.", e);
            }

            interstitialAd.show(target);
            return;
        }

        if (ad == null) {
            callback.invoke();
            return;
        }

        InterstitialAdItem ownAd = (InterstitialAdItem) ad;
        FullScreenAdCallback ownListener = new FullScreenAdCallback(this, target, once(callback), ownAd, false);

        bi ownImpl = (bi) ownAd;
        try {
            FullScreenAdDelegate ownDelegate = ownImpl.CIhnLP;
            if (ownDelegate != null) {
                ownDelegate.setCallback(new FullScreenCallbackWrapper(ownListener));
            }
        } catch (RemoteException e) {
            DebugLog.logError("#007 Could not call remote method.", e);
        }

        ownAd.show(target);
    }

    public final void load() {
        loadAd();
    }

    public final void preload() {
        loadAd();
    }

    // Failure and dismissal may both be reported for one show; the caller's callback runs once.
    private static Function0 once(Function0 callback) {
        // The one-element array is a mutable flag the lambda can set, since a captured local must
        // stay effectively final.
        boolean[] done = new boolean[1];
        return () -> {
            if (!done[0]) {
                done[0] = true;
                callback.invoke();
            }
            return Unit.INSTANCE;
        };
    }

    public AdUnit(String str) {
        super(str);
    }
}
