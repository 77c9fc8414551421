// Stand-in for the accessibility swipe-dismiss action of Material's SwipeDismissBehavior.
package swipe;

import android.view.View;

public interface SwipeAction {
    boolean onViewSwiped(View view);
}
