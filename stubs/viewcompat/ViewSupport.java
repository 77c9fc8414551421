// Stand-in for AndroidX ViewCompat's shared state: the view property animators by view.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, Object> animators = new WeakHashMap<>();

    private ViewSupport() {
    }
}
