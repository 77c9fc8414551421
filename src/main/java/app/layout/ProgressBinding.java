package app.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingContract;

/**
 * Binding with one progress bar under a constraint layout root.
 */
public final class ProgressBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public ProgressBinding(final ConstraintLayout root, final ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
