/*
 * Holds the views of a toolbar screen: a ConstraintLayout root, a content frame, a left-side
 * LinearLayout, a framework Toolbar and a title text view. The constructor stores each argument in
 * its matching field without checking for null, and getRoot returns the root as a View.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingContract;

public final class ToolbarBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final FrameLayout contentFrame;
    public final LinearLayout leftPanel;
    public final Toolbar toolbar;
    public final TextView titleText;

    public ToolbarBinding(
            final ConstraintLayout root,
            final FrameLayout contentFrame,
            final LinearLayout leftPanel,
            final Toolbar toolbar,
            final TextView titleText) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.leftPanel = leftPanel;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
