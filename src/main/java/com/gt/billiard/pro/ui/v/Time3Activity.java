package com.gt.billiard.pro.ui.v;

import app.clicks.ViewClicks;
import app.layout.TextPairBinding;
import app.session.ConnectionState;
import app.ui.screen.Time3BindingInflater;
import app.ui.screen.Time3NavigationAction;

import base.BaseActivity;

/**
 * The first-launch prompt, shown once while connected: confirm takes the gift of bonus time,
 * back closes it.
 */
public final class Time3Activity extends BaseActivity<TextPairBinding> {
    public static final int BONUS_MINUTES = 30;
    // Set on the app's first launch; cleared once the prompt has opened.
    public static boolean isFirstLaunch;
    // True while the prompt is on screen.
    public static boolean active;

    public Time3Activity() {
        super(Time3BindingInflater.INSTANCE);
    }

    @Override
    public final void observeLiveData() {
        TextPairBinding binding = getBinding();
        binding.secondText.setText("+" + BONUS_MINUTES + " min");
        ViewClicks.setOnClick(binding.firstText, new Time3NavigationAction(this, 1));
    }

    @Override
    public final void setupButton() {
        // Cleared as the prompt opens, so it opens at most once for each time the flag is set.
        isFirstLaunch = false;
        active = true;
    }

    @Override
    protected final void onDestroy() {
        // Cleared on destroy, not on pause, so active holds for as long as the screen exists.
        active = false;
        super.onDestroy();
    }

    @Override
    public final void observeState() {
        new Time3NavigationAction(this, 0).invoke();
    }

    public final void onConfirm() {
        ConnectionState.addBonus(BONUS_MINUTES);
        finish();
    }
}
