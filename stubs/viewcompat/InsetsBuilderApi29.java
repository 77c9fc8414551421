// Stand-in for AndroidX WindowInsetsCompat.BuilderImpl29: wraps the platform WindowInsets.Builder.
package viewcompat;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends InsetsBuilderLegacy {
    public final WindowInsets.Builder platformBuilder = new WindowInsets.Builder();
}
