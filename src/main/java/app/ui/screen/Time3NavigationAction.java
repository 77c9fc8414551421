/*
 * Holds two actions for the Time3 screen, chosen by the id fixed at construction: id 0 finishes
 * the activity, and any other id calls its onConfirm. Both branches of the outer switch repeat the
 * same inner test, so the result depends only on whether the id is 0, and invoke always returns
 * Unit.
 */
package app.ui.screen;

import com.gt.billiard.pro.ui.v.Time3Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Time3NavigationAction extends Lambda implements Function0 {
    public final int actionId;
    public final Time3Activity activity;

    public Time3NavigationAction(Time3Activity time3Activity, int i) {
        super(0);
        this.actionId = i;
        this.activity = time3Activity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Time3Activity time3Activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                switch (i) {
                    case 0: {
                        time3Activity.finish();
                        break;
                    }
                    default:
                        time3Activity.onConfirm();
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0: {
                        time3Activity.finish();
                        break;
                    }
                    default:
                        // Every nonzero id ends here; 1 and 5, for example, both call onConfirm.
                        time3Activity.onConfirm();
                        break;
                }
                return unit;
        }
    }
}
