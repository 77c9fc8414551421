package app.ui.screen;

import app.ads.AdRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Condition of the animation screens' scheduler: the wait may end early once an interstitial is
 * loaded and ready to show.
 */
public final class SchedulerConfig extends Lambda<Boolean> implements Function0<Boolean> {
    /**
     * Stateless, so one shared instance serves every scheduler.
     */
    public static final SchedulerConfig DEFAULT = new SchedulerConfig();

    public SchedulerConfig() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Only the interstitial slot is checked, not the other registry holders.
        return AdRegistry.getInterstitialAd().isLoaded();
    }
}
