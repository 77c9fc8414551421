/*
 * Holds a toolbar layout's views: a ConstraintLayout root, a content frame, left and right
 * LinearLayout panels, a framework Toolbar and a title. It differs from ToolbarBinding only by the
 * extra right panel. The constructor only stores references, and getRoot exposes the root as a
 * View.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingContract;

public final class ToolbarLayoutBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final FrameLayout contentFrame;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * leftPanel and rightPanel share a type, so swapping these two arguments compiles but binds
     * each panel to the wrong field.
     */
    public ToolbarLayoutBinding(
            final ConstraintLayout root,
            final FrameLayout contentFrame,
            final LinearLayout leftPanel,
            final LinearLayout rightPanel,
            final Toolbar toolbar,
            final TextView titleText) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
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
