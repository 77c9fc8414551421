/*
 * Activity that clears the pending action, restarts the connection timer, loads ads and routes
 * taps. setupButton resets ActionStateHolder and reschedules ConnectionState.tick one second out.
 * setupAds loads the app-open, rewarded and native banner ads and fills the content frame.
 * observeLiveData wires the toolbar, the two panels and a connection-state observer.
 */
package com.gt.billiard.pro.ui.v;

import app.install.ActionStateHolder;
import app.install.ActionType;
import app.ads.AdRegistry;
import app.ads.NativeAdHolder;
import app.layout.ToolbarLayoutBinding;
import app.ui.FunctionAdapter;
import app.ui.screen.SuccessBindingInflater;
import app.ui.screen.SuccessNavigationAction;
import state.StateObserver;

import app.sharing.core.ClickDispatcher;

import android.content.Intent;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import base.BaseActivity;

import app.clicks.ViewClicks;

import app.session.ConnectionState;

public final class VSuccessActivity extends BaseActivity<ToolbarLayoutBinding> {

    public static final int FLAG_OFF = 0;

    public VSuccessActivity() {
        super(SuccessBindingInflater.INSTANCE);
    }

    @Override
    public final void observeState() {
        // Shows the rewarded ad, with SuccessNavigationAction kind 0 as the follow-up.
        AdRegistry.getRewardedAd().show(this, new SuccessNavigationAction(this, 0));
    }

    @Override
    public final void observeLiveData() {
        super.observeLiveData();
        getBinding().toolbar.setNavigationOnClickListener(new ClickDispatcher(9, this));

        ConnectionState.getStateLiveData().observe(this, new FunctionAdapter(3, new StateObserver(2, this)));

        LinearLayout leftPanel = getBinding().leftPanel;
        // Each panel gets its own SuccessNavigationAction kind, 1 for the left panel and 2 for the
        // right.
        ViewClicks.setOnClick(leftPanel, new SuccessNavigationAction(this, 1));

        LinearLayout rightPanel = getBinding().rightPanel;
        ViewClicks.setOnClick(rightPanel, new SuccessNavigationAction(this, 2));
    }

    @Override
    public final void setupButton() {
        ActionStateHolder.currentAction = ActionType.ActionNull;
        ConnectionState.elapsed = FLAG_OFF;

        Handler handler = ConnectionState.handler;
        Runnable tick = ConnectionState.tick;
        // Removing tick before posting it leaves at most one pending copy on the handler, so
        // repeated calls don't stack ticks.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick , 1000);
    }

    @Override
    public final void setupAds() {
        AdRegistry.getAppOpenAd().loadAd();
        AdRegistry.getRewardedAd().loadAd();
        AdRegistry.getNativeBannerAd().loadAd();

        final NativeAdHolder adHolder = AdRegistry.getNativeBannerAd();

        FrameLayout adLayout = getBinding().contentFrame;
        adHolder.populate(adLayout , dcyPVqEV_k , false);

        // On first launch the rewarded ad is loaded again and Time3Activity is started on top.
        if (Time3Activity.isFirstLaunch) {
            AdRegistry.getRewardedAd().loadAd();
            startActivity(new Intent(this, Time3Activity.class));
        }
    }
}
