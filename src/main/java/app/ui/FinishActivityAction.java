/*
 * Closes an AnswerActivity, either at once or after a rewarded ad. invoke runs runAction for every
 * variant and returns Unit. Variants 0 and 1 finish the activity directly. Any other value shows
 * the rewarded ad and hands it a new instance with variant 1 as its callback, so that callback is
 * what finishes the activity.
 */
package app.ui;

import com.gt.billiard.pro.ui.AnswerActivity;

import app.ads.AdRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishActivityAction extends Lambda implements Function0 {
    /**
     * Chooses the behaviour in runAction; every value other than 0 and 1 takes the ad path.
     */
    public final int variant;
    public final AnswerActivity activity;

    public FinishActivityAction(AnswerActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                runAction();
                return result;
            case 1:
                runAction();
                return result;
            default:
                runAction();
                return result;
        }
    }

    public final void runAction() {
        final int variant = this.variant;
        final AnswerActivity activity = this.activity;
        switch (variant) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.finish();
                return;
            }
            default:
                // Show the rewarded ad first; finishing happens in variant 1 afterwards
                AdRegistry.getRewardedAd().show(activity, new FinishActivityAction(activity, 1));
                return;
        }
    }
}
