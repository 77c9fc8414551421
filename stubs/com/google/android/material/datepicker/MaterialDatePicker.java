// Stand-in for com.google.android.material.datepicker.MaterialDatePicker: its toggle between calendar and text input.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public boolean textInputMode;

    /** Switches between calendar and text input mode. */
    public void toggleInputMode() {
        textInputMode = !textInputMode;
    }
}
