package app.clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action when the view is clicked.
 */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setOnClick(View view, Function0<?> action) {
        // The clicked view is ignored and the action's result is dropped.
        view.setOnClickListener(v -> action.invoke());
    }
}
