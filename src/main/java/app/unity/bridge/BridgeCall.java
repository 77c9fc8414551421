package app.unity.bridge;

import app.ads.AdRegistry;
import app.layout.AnimActivityBinding;
import app.layout.ProgressBinding;
import app.ui.NavigationTask;
import app.ui.VpnCheckTask;
import app.ui.screen.Anim1NavigationAction;

import com.gt.billiard.pro.ui.SplActivity;
import com.gt.billiard.pro.ui.v.VAnim1Activity;
import com.gt.billiard.pro.ui.v.VAnim2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A RetryScheduler's worker: gets the progress (0..100) and whether the wait is over. kind 1 is
 * the splash, 2 the home fragment's connect/disconnect wait, 4 and 5 the two animation screens.
 */
public final class BridgeCall extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public BridgeCall(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object progress, Object done) {
        // Truncated toward zero, so 99.9 shows as 99. The finished call draws 100 whatever comes.
        int percent = (int) ((Number) progress).floatValue();
        boolean finished = ((Boolean) done).booleanValue();
        // kind decides how target is cast. A wrong pairing throws ClassCastException.
        switch (kind) {
            case 1: {
                SplActivity activity = (SplActivity) target;
                ((ProgressBinding) activity.getBinding()).progressBar.setProgress(finished ? 100 : percent);
                // This runs only on the finished call, which RetryScheduler sends once per start.
                if (finished) {
                    // The enter ad the splash waited for, then the main screen.
                    AdRegistry.getEnterAd().show(activity, new VpnCheckTask(activity, 0));
                }
                break;
            }
            // Kind 2 draws no progress. Only the end moves on to navigation.
            case 2:
                if (finished) {
                    new NavigationTask((app.ui.HomeFragment) target, 7).invoke();
                }
                break;
            case 4: {
                VAnim1Activity activity = (VAnim1Activity) target;
                ((AnimActivityBinding) activity.getBinding()).percentText.setText((finished ? 100 : percent) + "%");
                if (finished) {
                    // If no ad can be shown, AdUnit.show still runs the callback, so navigation
                    // happens.
                    AdRegistry.getBannerAd().show(activity, new Anim1NavigationAction(activity, 1));
                }
                break;
            }
            // Every other kind, 5 included, is taken as the second animation screen.
            default: {
                VAnim2Activity activity = (VAnim2Activity) target;
                ((AnimActivityBinding) activity.getBinding()).percentText.setText((finished ? 100 : percent) + "%");
                if (finished) {
                    // Back on the home tab, the fragment opens the result screen.
                    activity.finish();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
