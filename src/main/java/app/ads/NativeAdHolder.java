/*
 * Loads a native ad and later lays it out inside a host FrameLayout. requestAd registers an
 * AdLoadCallback and an AdCallbackAdapter on a loader builder and starts the load. The inherited
 * loadedAd and isLoadRequested fields then decide what populate does. populate shows a placeholder
 * background and waits in a lifecycle coroutine while the load is pending. Once an ad is present
 * and the lifecycle is resumed, it inflates a big or small layout, binds the ad, attaches a
 * paid-event dispatcher and records the show.
 */
package app.ads;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.ue;
import com.gt.billiard.pro.R;

import adbridge.LoaderDelegate;
import adbridge.MediaContentWrapper;
import adbridge.PaidEventWrapper;
import adload.AdLoaderBuilder;
import adload.AdRequestBuilder;
import adload.AdRequestData;
import adload.NativeAdLoader;
import adlog.DebugLog;
import appcontext.AppContext;
import app.network.NetworkInfo;
import views.PrefsHelper;
import app.install.ReferralChecker;
import nativeads.NativeAdItem;
import scope.LifecycleScopes;
import util.RuntimeHelpers;

/**
 * Holder for one native ad unit; the constructor string goes straight to AdUnitLoader, and loading
 * state and show accounting come from inherited members.
 */
public final class NativeAdHolder extends AdUnitLoader {
    /**
     * Last parent passed to populate; it stays null until populate runs, and every view add and
     * background change goes through it.
     */
    public FrameLayout adContainer;

    /**
     * Builds a loader for config's id and fires one request. A RemoteException while registering
     * the listener or options is only logged, so the load still starts, possibly without them. The
     * ads-disabled flag is read once here and fixed in the callback for this request.
     */
    @Override
    public final void requestAd() {
        String defaultId = NetworkInfo.loadIp;
        this.label = defaultId;
        boolean disabled = NetworkInfo.isAdsDisabled();

        AdLoaderBuilder builder = new AdLoaderBuilder(AppContext.getApplication(), config.getId());
        LoaderDelegate delegate = builder.delegate;

        AdLoadCallback adLoadCallback = new AdLoadCallback(this, disabled);
        try {
            // The AdLoadCallback is wrapped in ng with argument 1 and handed to the delegate's
            // native listener hook.
            delegate.addNativeAdListener(new ng(1, adLoadCallback));
        } catch (RemoteException e) {
            DebugLog.logFailure("Failed to add google native ad listener", e);
        }
        builder.withListener(new AdCallbackAdapter(this));
        try {
            delegate.setNativeAdOptions(new ue(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            DebugLog.logFailure("Failed to specify native ad options", e);
        }
        // build must follow both delegate calls and withListener, since the loader is made from
        // the builder's state at this point.
        NativeAdLoader adLoader = builder.build();

        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        adLoader.loadAd(new AdRequestData(requestBuilder));
    }

    /**
     * Resets the parent and rebuilds its content from the current load state, so calling it again
     * on the same parent replaces what was there. A big layout is used only when big is set and
     * ReferralChecker reports a non-developer install; otherwise the small one is used.
     */
    public final void populate(FrameLayout parent, Lifecycle lifecycle, boolean big) {
        adContainer = parent;
        // Clearing first keeps repeated calls from stacking ad views in the same container.
        parent.removeAllViews();

        FrameLayout container = adContainer;
        if (container != null) {
            container.setBackground(null);
        }

        // The placeholder background appears only while a load is pending or an ad is held; it
        // stays behind the ad view that is added later.
        if (canShow() && (this.isLoadRequested || this.loadedAd != null)) {
            if (big && ReferralChecker.isNonDeveloperInstall()) {
                FrameLayout placeholder = adContainer;
                if (placeholder != null) {
                    placeholder.setBackgroundResource(R.mipmap.ic_place_big);
                }
            } else {
                FrameLayout placeholder = adContainer;
                if (placeholder != null) {
                    placeholder.setBackgroundResource(R.mipmap.ic_place_small);
                }
            }
        }

        if (!canShow()) {
            return;
        }

        // Still loading: attach the ad later from a coroutine tied to the lifecycle.
        if (this.isLoadRequested) {
            // The holder, parent, lifecycle and big flag are passed along so the work can resume
            // with the same inputs; the container keeps only its placeholder until then.
            RuntimeHelpers.launchCoroutine(LifecycleScopes.getScope(lifecycle), null, new DelayedLayoutAttach(this, parent, lifecycle, big), 3);
            return;
        }

        if (this.loadedAd == null) {
            return;
        }

        // The cast requires a LifecycleRegistry; any other Lifecycle implementation throws
        // ClassCastException here.
        LifecycleRegistry registry = (LifecycleRegistry) lifecycle;
        // Outside RESUMED nothing is attached and no show is recorded, so the call must be
        // repeated once the host resumes.
        if (registry.mState != Lifecycle.State.RESUMED) {
            return;
        }

        if (big && ReferralChecker.isNonDeveloperInstall()) {
            View layout = LayoutInflater.from(AppContext.getApplication()).inflate(R.layout.item_ad_big, this.adContainer, false);

            // Each required child is checked in turn; the first one absent from the layout throws
            // a NullPointerException naming its resource.
            TextView actionView = (TextView) PrefsHelper.findView((View) layout, R.id.ad_action);
            if (actionView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_action)));
            }

            TextView descView = (TextView) PrefsHelper.findView((View) layout, R.id.ad_desc);
            if (descView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_desc)));
            }

            ImageView iconView = (ImageView) PrefsHelper.findView((View) layout, R.id.ad_icon);
            if (iconView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_icon)));
            }

            // Only the big layout needs a media view; the small branch binds no media.
            MediaView mediaView = (MediaView) PrefsHelper.findView((View) layout, R.id.ad_media);
            if (mediaView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_media)));
            }

            TextView titleView = (TextView) PrefsHelper.findView((View) layout, R.id.ad_title);
            if (titleView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_title)));
            }

            NativeAdView adView = (NativeAdView) layout;
            NativeAdItem ad = (NativeAdItem) this.loadedAd;
            if (ad != null) {
                ll adImpl = (ll) ad;
                kg aImpl = adImpl.l82KXhsm;
                kl image = adImpl.CIhnLP;

                // With no image object the icon is cleared instead of keeping an old drawable.
                iconView.setImageDrawable(image != null ? image.TYnUOSnz : null);
                titleView.setText(ad.getHeadline());
                descView.setText(ad.getBody());

                String action = null;
                try {
                    // If this call throws, action stays null and the action view is set with null
                    // text.
                    action = aImpl.NDdoBr_Z();
                } catch (RemoteException e) {
                    DebugLog.logWarning("", e);
                }
                actionView.setText(action);

                MediaContentWrapper mediaContent = null;
                try {
                    // The value is read twice, and the wrapper is built only when it is non-null,
                    // so the media view may receive null.
                    if (aImpl.Jfy39tyfU() != null) {
                        mediaContent = new MediaContentWrapper(aImpl.Jfy39tyfU());
                    }
                } catch (RemoteException e) {
                    DebugLog.logWarning("", e);
                }
                mediaView.setMediaContent(mediaContent);

                // The child views are assigned before setNativeAd, so they are already registered
                // when the ad is bound.
                adView.setHeadlineView(titleView);
                adView.setBodyView(descView);
                adView.setIconView(iconView);
                adView.setCallToActionView(actionView);
                adView.setMediaView(mediaView);
                adView.setNativeAd(ad);

                FrameLayout adParent = this.adContainer;
                if (adParent != null) {
                    adParent.addView(adView);
                }

                // Type code 1 marks the big layout; the small branch passes 0.
                AdEventDispatcher listener = new AdEventDispatcher(this, ad, 1);
                try {
                    aImpl.t(new PaidEventWrapper(listener));
                } catch (RemoteException e) {
                    DebugLog.logWarning("Failed to setOnPaidEventListener", e);
                }

                // Counted only after the view is added and the paid listener is attempted; a null
                // ad skips the show entirely.
                recordShow();
            }
            return;
        }

        // Small layout: same binding as the big branch but without the media view.
        View layout = LayoutInflater.from(AppContext.getApplication()).inflate(R.layout.item_ad_small, this.adContainer, false);

        TextView actionView = (TextView) PrefsHelper.findView((View) layout, R.id.ad_action);
        if (actionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_action)));
        }

        TextView descView = (TextView) PrefsHelper.findView((View) layout, R.id.ad_desc);
        if (descView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_desc)));
        }

        ImageView iconView = (ImageView) PrefsHelper.findView((View) layout, R.id.ad_icon);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_icon)));
        }

        TextView titleView = (TextView) PrefsHelper.findView((View) layout, R.id.ad_title);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.ad_title)));
        }

        NativeAdView adView = (NativeAdView) layout;
        NativeAdItem ad = (NativeAdItem) this.loadedAd;
        if (ad != null) {
            ll adImpl = (ll) ad;
            kg aImpl = adImpl.l82KXhsm;
            kl image = adImpl.CIhnLP;

            iconView.setImageDrawable(image != null ? image.TYnUOSnz : null);
            titleView.setText(ad.getHeadline());
            descView.setText(ad.getBody());

            String action = null;
            try {
                action = aImpl.NDdoBr_Z();
            } catch (RemoteException e) {
                DebugLog.logWarning("", e);
            }
            actionView.setText(action);

            adView.setHeadlineView(titleView);
            adView.setBodyView(descView);
            adView.setIconView(iconView);
            adView.setCallToActionView(actionView);
            adView.setNativeAd(ad);

            FrameLayout adParent = this.adContainer;
            if (adParent != null) {
                adParent.addView(adView);
            }

            AdEventDispatcher dispatcher = new AdEventDispatcher(this, ad, 0);
            try {
                aImpl.t(new PaidEventWrapper(dispatcher));
            } catch (RemoteException e) {
                DebugLog.logWarning("Failed to setOnPaidEventListener", e);
            }

            // Recorded even if the paid-event listener failed to register.
            recordShow();
        }
    }

    /**
     * The string is passed unchanged to AdUnitLoader.
     */
    public NativeAdHolder(String str) {
        super(str);
    }
}
