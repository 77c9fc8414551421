/*
 * Runs one of three zero-argument actions for the first animation screen, chosen by the id fixed
 * at construction: 0 builds a rotation animator, 1 opens the second animation screen, and any
 * other id builds a RetryScheduler around a BridgeCall tagged 4. Callers must cast the result to
 * suit the id they passed.
 */
package app.ui.screen;

import android.animation.ObjectAnimator;

import app.install.RetryScheduler;
import app.layout.AnimActivityBinding;
import app.unity.bridge.BridgeCall;

import com.gt.billiard.pro.ui.v.VAnim1Activity;
import com.gt.billiard.pro.ui.v.VAnim2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Anim1NavigationAction extends Lambda implements Function0 {
    public final int actionId;
    public final VAnim1Activity activity;

    public Anim1NavigationAction(VAnim1Activity vAnim1Activity, int i) {
        super(0);
        this.actionId = i;
        this.activity = vAnim1Activity;
    }

    @Override
    public final Object invoke() {
        VAnim1Activity vAnim1Activity = this.activity;
        switch (this.actionId) {
            case 0: {
                // Endless counter-clockwise spin of the loading image
                ObjectAnimator animator = ObjectAnimator.ofFloat(((AnimActivityBinding) vAnim1Activity.getBinding()).animView,
                        "rotation", new float[]{360.0F, 0.0F});
                animator.setDuration(1000L);
                // -1 equals ObjectAnimator.INFINITE, and the animator is returned unstarted, so
                // the caller starts it and later cancels it.
                animator.setRepeatCount(-1);
                return animator;
            }
            case 1:
                vAnim1Activity.openActivity(VAnim2Activity.class);
                return Unit.INSTANCE;
            default:
                return new RetryScheduler(0, SchedulerConfig.DEFAULT, new BridgeCall(4, vAnim1Activity), 3);
        }
    }
}
