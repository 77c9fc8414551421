/*
 * Carries one of three actions for the failure screen, chosen by the id given at construction: 0
 * closes the screen, 1 opens the server list, and any other id preloads the fallback ad and then
 * shows the banner ad. invoke routes every id through navigate and always returns Unit.
 */
package app.ui.screen;

import com.gt.billiard.pro.ui.v.ServersActivity;
import com.gt.billiard.pro.ui.v.VFailActivity;

import app.ads.AdRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailNavigationAction extends Lambda implements Function0 {
    public final int actionId;
    public final VFailActivity activity;

    public FailNavigationAction(VFailActivity vFailActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = vFailActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                navigate();
                return unit;
            case 1:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }

    public final void navigate() {
        int i = this.actionId;
        VFailActivity vFailActivity = this.activity;
        switch (i) {
            case 0: {
                vFailActivity.finish();
                return;
            }
            case 1:
                vFailActivity.openActivity(ServersActivity.class);
                return;
            default:
                // The fallback ad's preload starts before the banner is shown, and the new id-1
                // action passed to show is what opens the server list, not this instance.
                AdRegistry.getFallbackAd().preload();
                // Opens the server list once the interstitial is done
                AdRegistry.getBannerAd().show(vFailActivity, new FailNavigationAction(vFailActivity, 1));
                return;
        }
    }
}
