// Stand-in for Material's clear-text end icon: shown only while its input has text.
package textinput;

import android.widget.EditText;

public class ClearableInput {
    public EditText viewInput;
    public boolean iconVisible;

    public ClearableInput(EditText viewInput) {
        this.viewInput = viewInput;
    }

    public void observeState() {
        iconVisible = viewInput != null && viewInput.getText() != null && viewInput.getText().length() > 0;
    }
}
