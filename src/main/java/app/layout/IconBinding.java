/*
 * Holds a LinearLayout root with two image views and a text label, so callers reach them by field.
 * The constructor only stores what it is given, with no null checks, and getRoot returns the root
 * as a plain View.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingContract;

public final class IconBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final LinearLayout root;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView label;

    public IconBinding(
            final LinearLayout root,
            final ImageView firstIcon,
            final ImageView secondIcon,
            final TextView label) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.label = label;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
