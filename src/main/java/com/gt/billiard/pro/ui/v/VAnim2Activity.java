/*
 * Sets up the second wait of the connect flow in order: setupButton starts an endless spin,
 * setupAds loads and places the app-open ad and starts a RetryScheduler tied to this screen's
 * lifecycle, and onDestroy cancels the spin.
 */
package com.gt.billiard.pro.ui.v;

import android.animation.ObjectAnimator;

import app.ads.AdRegistry;
import app.install.RetryScheduler;
import app.layout.AnimActivityBinding;
import app.ui.screen.SchedulerConfig;
import app.ui.screen.SecondAnimBindingInflater;
import app.unity.bridge.BridgeCall;

import base.BaseActivity;

/**
 * Second animation screen: the loader spins through one more wait, then the screen closes and the
 * home tab shows the result.
 */
public final class VAnim2Activity extends BaseActivity<AnimActivityBinding> {
    public ObjectAnimator animator;

    public VAnim2Activity() {
        super(SecondAnimBindingInflater.INSTANCE);
    }

    @Override
    public final void observeLiveData() {
        getBinding().answerView.bindView(this, false);
    }

    @Override
    public final void setupButton() {
        // Going from 360 down to 0 degrees turns the loader counter-clockwise, one full turn per
        // 1000 ms.
        animator = ObjectAnimator.ofFloat(getBinding().animView, "rotation", 360.0F, 0.0F);
        animator.setDuration(1000L);
        // -1 is ObjectAnimator.INFINITE, so the spin never stops by itself and onDestroy must
        // cancel it.
        animator.setRepeatCount(-1);
        animator.start();
    }

    @Override
    public final void setupAds() {
        AdRegistry.getAppOpenAd().loadAd();
        AdRegistry.getAppOpenAd().populate(getBinding().adLayout, dcyPVqEV_k, false);
        // Binding the scheduler to getLifecycle ties its waiting to this screen.
        new RetryScheduler(0, SchedulerConfig.DEFAULT, new BridgeCall(5, this), 3).start(getLifecycle());
    }

    /** Back waits for the flow to finish. */
    @Override
    public final void observeState() {
    }

    @Override
    protected final void onDestroy() {
        // Guards the case where setupButton never assigned the animator.
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }
}
