package binding;

import android.view.View;

/**
 * A screen's view binding: the inflated layout with its looked-up views.
 */
public interface BindingContract {
    /**
     * The view set as the screen's content in each onCreate.
     */
    View getRoot();
}
