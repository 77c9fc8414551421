/*
 * Relative layout built from a context alone, adding no behaviour of its own.
 */
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

public final class AdRelativeLayout extends RelativeLayout {
    public AdRelativeLayout(Context context) {
        super(context);
    }
}
