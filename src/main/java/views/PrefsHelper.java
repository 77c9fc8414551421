package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a binding's views: looks for the id among the root's children (the root itself is not a
 * match), returning null when none has it.
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static View findView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildViewById(View root, int id) {
        return findView(root, id);
    }

    public static View findViewById(View root, int id) {
        return findView(root, id);
    }
}
