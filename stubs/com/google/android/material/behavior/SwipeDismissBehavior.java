// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: which views may be swiped away and in which direction.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** swipe direction: 0 start to end, 1 end to start, 2 either */
    public int r8shGECutQ = 2;

    /** canSwipeDismissView */
    public boolean _6yct4MZmL(View view) {
        return view != null && view.isEnabled();
    }
}
