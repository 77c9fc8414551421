package app.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingContract;

/**
 * Binding holding two text views under a constraint layout root.
 */
public final class LabelPairBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final TextView firstText;
    public final TextView secondText;

    public LabelPairBinding(
            final ConstraintLayout root, final TextView firstText, final TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
