/*
 * Holds three actions for the success screen, chosen by the id given at construction: 0 closes the
 * screen, 1 starts Time1Activity with 15, and any other id starts it with 30. invoke sends every
 * id through navigate and returns Unit.
 */
package app.ui.screen;

import android.app.Activity;

import com.gt.billiard.pro.ui.v.Time1Activity;
import com.gt.billiard.pro.ui.v.VSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessNavigationAction extends Lambda implements Function0 {
    public final int actionId;
    public final VSuccessActivity activity;

    public SuccessNavigationAction(VSuccessActivity vSuccessActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = vSuccessActivity;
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
        Activity vSuccessActivity = this.activity;
        switch (i) {
            case 0: {
                vSuccessActivity.finish();
                return;
            }
            case 1:
                // This second argument is the only difference between id 1 and the default branch;
                // its meaning lies in Time1Activity.Companion.start.
                Time1Activity.Companion.start(vSuccessActivity, 15);
                return;
            default:
                Time1Activity.Companion.start(vSuccessActivity, 30);
                return;
        }
    }
}
