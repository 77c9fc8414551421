/*
 * Observer callback for HomeFragment that handles two kinds of data. For kind 0, a Boolean starts
 * loading ads when true or calls handleDisabled when false. For any other kind, a String is
 * written into the subtitle text. The Boolean branch does nothing unless the fragment is currently
 * on screen.
 */
package app.ui;

import android.view.View;

import app.ads.NativeAdHolder;
import app.ads.AdRegistry;
import app.install.ReferralChecker;
import app.install.RetryScheduler;
import app.layout.ResultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewStateLambda extends Lambda implements Function1 {
    // selects which of the fragment's observers this lambda serves
    public final int kind;
    public final HomeFragment fragment;

    public ViewStateLambda(HomeFragment homeFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        int kind = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (kind) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                // The work is skipped while the fragment is detached or hidden, so updates that
                // arrive then are dropped rather than queued.
                if (homeFragment.isAdded() && !homeFragment.isHidden()) {
                    View view = homeFragment.mView;
                    // A null window token means the view is not attached to a window; visibility 0
                    // is View.VISIBLE, so invisible or gone views are skipped too.
                    if (view != null && view.getWindowToken() != null && homeFragment.mView.getVisibility() == 0) {
                        runtime.Checks.checkValue(enabled);
                        // When enabled, four slots always load; the enter slot loads and shows
                        // only when a referral is available.
                        if (enabled.booleanValue()) {
                            AdRegistry.getBannerAd().load();
                            AdRegistry.getInterstitialAd().load();
                            AdRegistry.getFallbackAd().load();
                            AdRegistry.getRewardedAd().load();
                            // Without a referral, the retry scheduler from connectionLazy is
                            // started on the fragment's lifecycle registry in place of the enter
                            // ad.
                            if (ReferralChecker.isAvailable()) {
                                AdRegistry.getEnterAd().load();
                                AdRegistry.getEnterAd().show(homeFragment.requireActivity(), new NavigationTask(homeFragment, 7));
                            } else {
                                ((RetryScheduler) homeFragment.connectionLazy.getValue()).start(homeFragment.mLifecycleRegistry);
                            }
                            ((NativeAdHolder) AdRegistry.appOpenSlot.getValue()).loadAd();
                            ((NativeAdHolder) AdRegistry.nativeBannerSlot.getValue()).loadAd();
                        } else {
                            homeFragment.handleDisabled();
                        }
                    }
                }
                return done;
            }
            default: {
                String statusStr = (String) obj;
                // The binding must already be set; if it is null, throwUninitialized is called,
                // and the throw null that follows ensures the method stops there.
                ResultBinding binding = homeFragment.binding;
                if (binding == null) {
                    runtime.Checks.throwUninitialized("mBinding");
                    throw null;
                }
                binding.subtitleText.setText(statusStr);
                return done;
            }
        }
    }
}
