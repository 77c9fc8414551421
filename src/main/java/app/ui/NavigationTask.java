/*
 * Bundles the home fragment's deferred actions as no-argument functions. navigate reads and writes
 * the fragment's state: it starts activities from the fragment's context and clears isVpnStarted
 * after opening the result and animation screens. For kind 5 it shows the fallback ad with a
 * kind-4 task as its completion, so the servers screen opens after the ad. createAnimator builds
 * endless rotation animators on views of the fragment's binding, which must be set before either
 * kind 0 or kind 1 runs.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;

import app.ads.AdRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.RetryScheduler;
import app.layout.ResultBinding;
import app.session.Session;
import app.unity.bridge.BridgeCall;
import arrays.ArrayUtils;
import kotlin.Unit;
import lang.Checks;

import com.gt.billiard.pro.ui.v.ServersActivity;
import com.gt.billiard.pro.ui.v.Time1Activity;
import com.gt.billiard.pro.ui.v.VAnim1Activity;
import com.gt.billiard.pro.ui.v.VFailActivity;
import com.gt.billiard.pro.ui.v.VSuccessActivity;

/**
 * kind picks the action. 0 and 1 return animators, 3 returns a RetryScheduler, and all others
 * navigate and return Unit.INSTANCE.
 */
public final class NavigationTask extends Lambda implements Function0 {
    /**
     * Fixed per instance; invoke, navigate and createAnimator each switch on it again.
     */
    public final int kind;
    public final HomeFragment fragment;

    public NavigationTask(HomeFragment homeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = homeFragment;
    }

    public final void navigate() {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 2:
                Intent intent;
                // The screen opened depends on the shared ActionStateHolder.currentAction.
                // ActionCon opens the success screen; any other value resets the session and opens
                // the failure screen.
                if (ArrayUtils.contains(new ActionType[]{ActionType.ActionCon}, ActionStateHolder.currentAction)) {
                    intent = new Intent(homeFragment.requireContext(), (Class<?>) VSuccessActivity.class);
                } else {
                    Session.reset();
                    intent = new Intent(homeFragment.requireContext(), (Class<?>) VFailActivity.class);
                }
                homeFragment.startActivity(intent);
                // isVpnStarted is cleared after the screen is started, whichever branch was taken.
                homeFragment.isVpnStarted = false;
                return;
            case 4:
                Intent serversIntent = new Intent(homeFragment.requireContext(), (Class<?>) ServersActivity.class);
                homeFragment.startActivity(serversIntent);
                return;
            case 5:
                // A rewarded ad load is requested before the fallback ad is shown. The kind-4 task
                // passed as its completion opens the servers screen.
                AdRegistry.getRewardedAd().load();
                AdRegistry.getFallbackAd().show(homeFragment.requireActivity(), new NavigationTask(homeFragment, 4));
                return;
            case 6:
                homeFragment.toggleConnection();
                return;
            case 7:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) VAnim1Activity.class));
                homeFragment.isVpnStarted = false;
                return;
            case 8:
                // Kinds 8 and 9 differ only in the value passed to Time1Activity's starter: 15
                // versus 30.
                Time1Activity.Companion.start(homeFragment.requireActivity(), 15);
                return;
            case 9:
                Time1Activity.Companion.start(homeFragment.requireActivity(), 30);
                return;
            // Any unlisted kind behaves like kind 7, including 0, 1 and 3 if navigate is called
            // directly.
            default:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) VAnim1Activity.class));
                homeFragment.isVpnStarted = false;
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return createAnimator();
            case 1:
                return createAnimator();
            case 2:
                navigate();
                return result;
            case 3:
                // Kind 3 does no navigation. It builds a RetryScheduler around fifthProvider,
                // which reports whether the interstitial ad has no load requested, and a
                // BridgeCall bound to the fragment; the numbers 0 and 3 are passed through as
                // given.
                return new RetryScheduler(0, Providers.fifthProvider, new BridgeCall(2, this.fragment), 3);
            case 4:
                navigate();
                return result;
            case 5:
                navigate();
                return result;
            case 6:
                navigate();
                return result;
            case 7:
                navigate();
                return result;
            case 8:
                navigate();
                return result;
            case 9:
                navigate();
                return result;
            default:
                navigate();
                return result;
        }
    }

    /**
     * Kind 0 spins imageFour and any other kind spins headerImage, one full turn every 800 ms,
     * repeating without end (a repeat count of -1 equals ValueAnimator.INFINITE). Only the
     * headerImage animator gets a listener, which shows the image on start and hides it on end.
     * The animator is returned without being started.
     */
    public final ObjectAnimator createAnimator() {
        int i = this.kind;
        final HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0: {
                ResultBinding resultBinding = homeFragment.binding;
                // If binding is still null, the Kotlin helper throws for the lateinit property
                // mBinding, and the following throw null is never reached.
                if (resultBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(resultBinding.imageFour, "rotation", 0.0f, 360.0f);
                animator.setRepeatCount(-1);
                animator.setDuration(800L);
                return animator;
            }
            default: {
                ResultBinding resultBinding = homeFragment.binding;
                if (resultBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(resultBinding.headerImage, "rotation", 0.0f, 360.0f);
                animator.setRepeatCount(-1);
                animator.setDuration(800L);
                animator.addListener(new VisibilityAnimatorListener(homeFragment));
                return animator;
            }
        }
    }
}
