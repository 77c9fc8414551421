// Stand-in for androidx.fragment.app.FragmentHostCallback (obfuscated name): the activity that hosts a fragment.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.EKpo2cn7N6_2;

public class g_K0Xu6l__2 implements EKpo2cn7N6_2 {
    /** the host activity */
    public final fh9W7u8ho_2 XMtFdGVzu;

    public g_K0Xu6l__2(fh9W7u8ho_2 activity) {
        this.XMtFdGVzu = activity;
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return XMtFdGVzu.LiqwG_3;
    }
}
