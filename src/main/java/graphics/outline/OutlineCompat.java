package graphics.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {

    /**
     * Sets the outline to the given path.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        // Outline.setPath exists only from API 30.
        outline.setPath(path);
    }
}
