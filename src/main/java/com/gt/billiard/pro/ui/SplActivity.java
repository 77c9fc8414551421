package com.gt.billiard.pro.ui;

import app.ads.AdRegistry;
import app.install.RetryScheduler;
import app.layout.ProgressBinding;
import app.ui.SplInflater;
import app.ui.VpnCheckTask;

import base.BaseActivity;

/**
 * The launcher: the progress bar fills while the scheduler waits for the first ad or its time
 * limit, then the main screen opens.
 */
public final class SplActivity extends BaseActivity<ProgressBinding> {
    public SplActivity() {
        super(SplInflater.INSTANCE);
    }

    /**
     * Loading starts before the wait so the scheduler has an ad to wait for; this runs once, on
     * the first resume.
     */
    @Override
    public final void setupAds() {
        // The ad the splash waits for, and shows once the wait is over.
        AdRegistry.getEnterAd().loadAd();
        ((RetryScheduler) new VpnCheckTask(this, 1).invoke()).start(getLifecycle());
    }
}
