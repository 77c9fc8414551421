package graphics.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexCompat {
    /**
     * Sets the outline to the convex path.
     *
     * @param outline The {@link Outline} with this path.
     * @param convexPath The {@link Path} representing the convex path.
     */
    public static void setOutlineConvexPath(Outline outline, Path convexPath) {
        // Outline.setConvexPath is deprecated from API 30, where setPath is the replacement.
        outline.setConvexPath(convexPath);
    }
}
