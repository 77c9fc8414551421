/*
 * Holds a ConstraintLayout root and three text views for callers to fill in. The constructor takes
 * them first, second, third and stores each unchanged, while getRoot returns the root as the View
 * required by BindingContract.
 */
package app.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingContract;

public final class TextTripleBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final TextView thirdText;
    public final TextView firstText;
    public final TextView secondText;

    public TextTripleBinding(
            final ConstraintLayout root,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
