/*
 * Wires the result screen: the toolbar's back and the left panel each get a click handler when
 * content is set. On the first resume only, the native banner is loaded and placed in the content
 * frame, following the screen's lifecycle.
 */
package com.gt.billiard.pro.ui.v;

import app.ads.AdRegistry;
import app.clicks.ViewClicks;
import app.layout.ToolbarBinding;
import app.sharing.core.ClickDispatcher;
import app.ui.screen.FailBindingInflater;
import app.ui.screen.FailNavigationAction;

import base.BaseActivity;

/**
 * Result screen of a failed connect or of a disconnect: close, or try another server through an
 * interstitial.
 */
public final class VFailActivity extends BaseActivity<ToolbarBinding> {
    public VFailActivity() {
        super(FailBindingInflater.INSTANCE);
    }

    @Override
    public final void observeLiveData() {
        ToolbarBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(8, this));
        ViewClicks.setOnClick(binding.leftPanel, new FailNavigationAction(this, 2));
    }

    @Override
    public final void setupAds() {
        // loadAd is called before populate, and both run only once, because BaseActivity calls
        // setupAds on the first resume alone.
        AdRegistry.getNativeBannerAd().loadAd();
        AdRegistry.getNativeBannerAd().populate(getBinding().contentFrame, dcyPVqEV_k, false);
    }
}
