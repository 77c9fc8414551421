package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bi;

import adbridge.FullScreenAdDelegate;
import adbridge.FullScreenCallbackWrapper;
import adload.AdRequestBuilder;
import adload.AdRequestData;
import adlog.DebugLog;
import appcore.AppContext;
import callbacks.ShowCallback;
import config.AdSettings;
import interstitials.InterstitialAdItem;

/**
 * Loads and shows one interstitial ad unit, and can show an ad that another registry holder has
 * loaded when it has none of its own.
 */
public final class InterstitialAdHolder extends AdUnitLoader {
    @Override
    public final void requestAd() {
        String defaultId = AdSettings.adUnitIdDefault;
        this.adUnitId = defaultId;
        boolean disabled = AdSettings.isAdsDisabled();

        AdRequestData adRequest = new AdRequestData(new AdRequestBuilder());
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, disabled);

        InterstitialAdItem.load(AppContext.getApplication(), adUnit.getId(), adRequest, loadCallback);
    }

    public final void show(Activity target, ShowCallback callback) {
        InterstitialAdHolder holderToShow;

        // Every path that shows nothing calls callback.onFailure, so the caller always gets either
        // a show attempt or a failure.
        if (!canShow()) {
            callback.onFailure();
            return;
        }

        Object ad = this.loadedAd;
        if (ad == null) {
            // Nothing loaded here: borrow another holder's loaded ad.
            if (((InterstitialAdHolder) AdRegistry.exitAd.get()).isLoaded()) {
                holderToShow = (InterstitialAdHolder) AdRegistry.exitAd.get();
            } else if (((InterstitialAdHolder) AdRegistry.secondaryAd.get()).isLoaded()) {
                holderToShow = (InterstitialAdHolder) AdRegistry.secondaryAd.get();
            } else if (AdRegistry.getBannerAd().isLoaded()) {
                holderToShow = AdRegistry.getBannerAd();
            } else if (AdRegistry.getInterstitialAd().isLoaded()) {
                holderToShow = AdRegistry.getInterstitialAd();
            } else if (((InterstitialAdHolder) AdRegistry.lazyAds.get()).isLoaded()) {
                holderToShow = AdRegistry.getRewardedAd();
            } else if (AdRegistry.getFallbackAd().isLoaded()) {
                holderToShow = AdRegistry.getFallbackAd();
            } else if (AdRegistry.getRewardedAd().isLoaded()) {
                holderToShow = AdRegistry.getRewardedAd();
            } else {
                holderToShow = null;
            }

            if (holderToShow == null) {
                callback.onFailure();
                return;
            }

            Object holderAd = holderToShow.loadedAd;
            if (holderAd == null) {
                callback.onFailure();
                return;
            }

            InterstitialAdItem interstitialAd = (InterstitialAdItem) holderAd;
            // The last argument marks the ad as borrowed from another holder; the listener is tied
            // to that holder, not to this one.
            FullScreenAdListener adListener = new FullScreenAdListener(holderToShow, target, callback, interstitialAd, true);

            bi impl = (bi) interstitialAd;
            try {
                FullScreenAdDelegate delegate = impl.CIhnLP;
                if (delegate != null) {
                    // The full-screen callback is attached before show so the first events reach
                    // the listener; a RemoteException is logged and the ad is still shown without
                    // it.
                    delegate.setCallback(new FullScreenCallbackWrapper(adListener));
                }
            } catch (RemoteException e) {
                DebugLog.logError("#007 Could not call remote method.", e);
            }

            interstitialAd.show(target);
            return;
        }

        // ad is non-null here, so this branch never runs.
        if (ad == null) {
            callback.onFailure();
            return;
        }

        InterstitialAdItem ownAd = (InterstitialAdItem) ad;
        FullScreenAdListener ownListener = new FullScreenAdListener(this, target, callback, ownAd, false);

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

    public InterstitialAdHolder(String str) {
        super(str);
    }
}
