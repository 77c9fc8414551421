/*
 * Sends view clicks to one of several targets, chosen by an integer kind fixed at construction,
 * and casts the stored target to the type that kind expects. Kinds 0 to 8 cover a cancel owner, an
 * auth flow, a date picker, a clearable input, a refreshable view, a password toggle, a throttled
 * action and two activities. Any other kind goes to the success activity. The caller must pair
 * each kind with a target of the matching type, or the cast fails with ClassCastException when the
 * view is clicked.
 */
package app.sharing.core;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import action.ClickAction;
import auth.AuthFlow;
import textinput.ClearableInput;
import textinput.PasswordToggle;
import textinput.Refreshable;
import throttle.ClickThrottle;

import com.gt.billiard.pro.ui.v.ServersActivity;
import com.gt.billiard.pro.ui.v.VFailActivity;
import com.gt.billiard.pro.ui.v.VSuccessActivity;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((CancelOwner) this.target).cancel();
                return;
            case 1:
                ((AuthFlow) this.target).onClicked();
                return;
            case 2:
                ((MaterialDatePicker) this.target).toggleInputMode();
                throw new NullPointerException();
            case 3: {
                ClearableInput this$0 = (ClearableInput) this.target;
                EditText input = this$0.viewInput;
                // With no bound input field nothing happens, and observeState is not called
                // either.
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Called after the clear, so it sees the emptied text.
                    this$0.observeState();
                    return;
                }
                return;
            }
            case 4:
                ((Refreshable) this.target).refresh();
                return;
            case 5: {
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                EditText input = passwordToggle.eyeIcon;
                if (input != null) {
                    // Saved before the transformation method is swapped so the cursor can be put
                    // back afterwards; getSelectionEnd gives -1 when there is no selection.
                    int end = input.getSelectionEnd();
                    EditText input2 = passwordToggle.eyeIcon;
                    // A masked field becomes plain text and any other field becomes masked, so
                    // each click flips the state.
                    if (input2 == null || !(input2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        EditText input3 = passwordToggle.eyeIcon;
                        if (input3 != null) {
                            input3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                    } else {
                        EditText input4 = passwordToggle.eyeIcon;
                        if (input4 != null) {
                            input4.setTransformationMethod(null);
                        }
                    }
                    // Skips restoring when there was no selection, that is when end is -1.
                    if (end >= 0) {
                        EditText input5 = passwordToggle.eyeIcon;
                        if (input5 != null) {
                            input5.setSelection(end);
                        }
                    }
                    passwordToggle.observeState();
                    return;
                }
                return;
            }
            case 6: {
                ClickAction click = (ClickAction) this.target;
                // Ignore clicks within 300 ms of the previous accepted one.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime > 300) {
                    click.invoke();
                    // Stamped only after invoke returns, so if invoke throws the timestamp keeps
                    // its older value.
                    ClickThrottle.lastClickTime = System.currentTimeMillis();
                    return;
                }
                return;
            }
            case 7:
                ((ServersActivity) this.target).handleClick();
                return;
            case 8:
                ((VFailActivity) this.target).handleClick();
                return;
            // Any kind outside 0 to 8, negative ones included, lands here.
            default:
                ((VSuccessActivity) this.target).handleClick();
                return;
        }
    }
}
