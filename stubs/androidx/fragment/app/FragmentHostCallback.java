// Stand-in for androidx.fragment.app.FragmentHostCallback: the activity that hosts a fragment.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;

public class FragmentHostCallback implements ActivityResultRegistryOwner {
    /** the host activity */
    public final FragmentActivity mActivity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return mActivity.mActivityResultRegistry;
    }
}
