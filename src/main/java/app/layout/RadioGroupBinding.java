/*
 * Holds a ConstraintLayout root, a RadioGroup and three radio buttons, so a screen can read or
 * change the selection through fields. Nothing is looked up or checked here.
 */
package app.layout;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingContract;

public final class RadioGroupBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final RadioGroup radioGroup;
    public final RadioButton thirdRadio;
    public final RadioButton secondRadio;
    public final RadioButton firstRadio;

    /**
     * Parameters run first, second, third even though the fields are declared in reverse order;
     * each button lands in its same-named field.
     */
    public RadioGroupBinding(
            final ConstraintLayout root,
            final RadioGroup radioGroup,
            final RadioButton firstRadio,
            final RadioButton secondRadio,
            final RadioButton thirdRadio) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
