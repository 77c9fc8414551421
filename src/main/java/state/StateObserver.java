package state;

import app.layout.ToolbarLayoutBinding;

import kotlin.jvm.functions.Function1;

import com.gt.billiard.pro.ui.v.VSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the connection state for a result screen: kind 2 shows the connection time on the
 * success screen.
 */
public final class StateObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final VSuccessActivity activity;

    public StateObserver(int kind, VSuccessActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ((ToolbarLayoutBinding) activity.getBinding()).titleText.setText(String.valueOf(value));
        return Unit.INSTANCE;
    }
}
