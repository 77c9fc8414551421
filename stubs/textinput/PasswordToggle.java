// Stand-in for Material's password-toggle end icon: checked while its input is masked.
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggle {
    public EditText eyeIcon;
    public boolean checked;

    public PasswordToggle(EditText eyeIcon) {
        this.eyeIcon = eyeIcon;
    }

    public void observeState() {
        checked = eyeIcon != null && eyeIcon.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
