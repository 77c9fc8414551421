package com.gt.billiard.pro.ui.v;

import android.animation.ObjectAnimator;

import app.ads.AdRegistry;
import app.install.RetryScheduler;
import app.layout.AnimActivityBinding;
import app.ui.screen.Anim1NavigationAction;
import app.ui.screen.AnimBindingInflater;

import base.BaseActivity;

/**
 * First animation screen of a connect or disconnect: the loader spins while the scheduler waits
 * for an interstitial, which then leads on to VAnim2Activity.
 */
public final class VAnim1Activity extends BaseActivity<AnimActivityBinding> {
    public ObjectAnimator animator;

    public VAnim1Activity() {
        super(AnimBindingInflater.INSTANCE);
    }

    @Override
    public final void observeLiveData() {
        getBinding().answerView.bindView(this, false);
    }

    @Override
    public final void setupButton() {
        // The action of kind 0 builds the animator; the cast fails if it returns anything else.
        animator = (ObjectAnimator) new Anim1NavigationAction(this, 0).invoke();
        animator.start();
    }

    @Override
    public final void setupAds() {
        // Loaded, then populated into the layout with this screen's lifecycle, so the ad follows
        // the screen; the scheduler then starts on that same lifecycle.
        AdRegistry.getAppOpenAd().loadAd();
        AdRegistry.getAppOpenAd().populate(getBinding().adLayout, dcyPVqEV_k, false);
        ((RetryScheduler) new Anim1NavigationAction(this, 2).invoke()).start(getLifecycle());
    }

    /** Back waits for the flow to finish. */
    @Override
    public final void observeState() {
    }

    @Override
    protected final void onDestroy() {
        // The spin repeats forever, so it is ended with the screen.
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }
}
