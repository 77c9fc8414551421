// Stand-in for androidx.fragment.app.FragmentActivity: an activity that is a lifecycle owner, has a result registry and shows one fragment at a time in a container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

public class FragmentActivity extends Activity implements LifecycleOwner, ActivityResultRegistryOwner, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /** the activity result registry */
    public final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry(this);
    final FragmentManager fragmentManager = new FragmentManager();
    private final FragmentHostCallback host = new FragmentHostCallback(this);
    private Fragment shownFragment;

    public FragmentActivity() {
        // The shown fragment follows the activity's state; on destroy every added fragment ends.
        lifecycle.addObserver((source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (Fragment fragment : new ArrayList<>(fragmentManager.mFragmentStore.fragments.values())) {
                    // Fragments end here without onDestroyView or onDestroy, which androidx calls.
                    fragment.moveTo(Lifecycle.State.DESTROYED);
                }
            } else if (shownFragment != null) {
                shownFragment.moveTo(lifecycle.mState);
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return mActivityResultRegistry;
    }

    /**
     * Shows fragment in the container with that id, in place of the fragment shown before. The
     * fragment's view is created (and its view-created callback run) the first time only; the
     * replaced fragment keeps its view and goes back to CREATED.
     */
    public void showFragment(int containerId, Fragment fragment) {
        ViewGroup container = findViewById(containerId);
        Fragment previous = shownFragment;
        if (previous != null && previous != fragment) {
            previous.shown = false;
            if (previous.mView != null && previous.mView.getParent() != null) {
                ((ViewGroup) previous.mView.getParent()).removeView(previous.mView);
            }
            if (previous.mLifecycleRegistry.mState.isAtLeast(Lifecycle.State.STARTED)) {
                previous.moveTo(Lifecycle.State.CREATED);
            }
        }
        shownFragment = fragment;
        fragment.shown = true;
        if (fragment.mHost == null) {
            fragment.mHost = host;
            fragmentManager.mFragmentStore.fragments.put(fragment.who, fragment);
            fragment.moveTo(Lifecycle.State.CREATED);
        }
        if (fragment.mView == null) {
            View view = fragment.performCreateView(getLayoutInflater(), container, null);
            fragment.mView = view;
            if (view != null) {
                fragment.onViewCreated(view);
            }
        }
        View view = fragment.mView;
        if (view != null && view.getParent() != container) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        if (lifecycle.mState.isAtLeast(Lifecycle.State.CREATED)) {
            fragment.moveTo(lifecycle.mState);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Results of launchers registered here go to their callbacks; subclasses call super. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mActivityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
