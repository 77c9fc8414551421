/*
 * Observer callback for MainActivity that receives a Boolean. Depending on kind, it either enables
 * or disables the three radio buttons together or updates the launch flag read by Time3Activity.
 */
package app.ui;

import android.view.View;

import app.layout.RadioGroupBinding;

import kotlin.jvm.functions.Function1;

import com.gt.billiard.pro.ui.MainActivity;
import com.gt.billiard.pro.ui.v.Time3Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.lifecycle.LiveData;

public final class MainStateLambda extends Lambda implements Function1 {
    // selects which of the activity's observers this lambda serves
    public final int kind;
    public final MainActivity activity;

    public MainStateLambda(MainActivity mainActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if the observed value is not a Boolean.
                applyEnabledState((Boolean) obj);
                return done;
            default:
                applyEnabledState((Boolean) obj);
                return done;
        }
    }

    public final void applyEnabledState(final Boolean valid) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                View radios = ((RadioGroupBinding) mainActivity.getBinding()).firstRadio;
                // A null value is passed to checkValue before it is unboxed; all three radios then
                // get the same enabled state.
                runtime.Checks.checkValue(valid);
                radios.setEnabled(valid.booleanValue());
                ((RadioGroupBinding) mainActivity.getBinding()).thirdRadio.setEnabled(valid.booleanValue());
                ((RadioGroupBinding) mainActivity.getBinding()).secondRadio.setEnabled(valid.booleanValue());
                break;
            }
            default:
                // For every kind other than 0, settings are fetched first; the static
                // isFirstLaunch flag is then set to true only when the value is true, and false
                // leaves it unchanged.
                settings.SettingsStore.fetch(null);
                runtime.Checks.checkValue(valid);
                if (valid.booleanValue()) {
                    Time3Activity.isFirstLaunch = true;
                } else {
                    LiveData liveState = mainActivity.stateHolder.liveState;
                }
                break;
        }
    }
}
