// Stand-in for com.google.android.material.datepicker.MaterialDatePicker (obfuscated name): its toggle between calendar and text input.
package com.google.android.material.datepicker;

public class nNjqOw8lt_2 {
    public boolean textInputMode;

    /** Switches between calendar and text input mode. */
    public void j3kMgE() {
        textInputMode = !textInputMode;
    }
}
