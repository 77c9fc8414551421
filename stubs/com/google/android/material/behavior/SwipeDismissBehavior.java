// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: which views may be swiped away and in which direction.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** swipe direction: 0 start to end, 1 end to start, 2 either */
    public int swipeDirection = 2;
    /** told of each view that is swiped away */
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public boolean canSwipeDismissView(View view) {
        // Material's SwipeDismissBehavior returns true for every view; this stub refuses null and
        // disabled views.
        return view != null && view.isEnabled();
    }
}
