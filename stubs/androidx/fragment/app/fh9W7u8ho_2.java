// Stand-in for androidx.fragment.app.FragmentActivity (obfuscated name): an activity that is a lifecycle owner, has a result registry and shows one fragment at a time in a container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.EKpo2cn7N6_2;
import androidx.lifecycle.Jotwg_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

public class fh9W7u8ho_2 extends Activity implements LifecycleOwner, EKpo2cn7N6_2, Jotwg_2 {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /** the activity result registry */
    public final ActivityResultRegistry LiqwG_3 = new ActivityResultRegistry(this);
    final Pu1F7_2 fragmentManager = new Pu1F7_2();
    private final g_K0Xu6l__2 host = new g_K0Xu6l__2(this);
    private NDdoBr_Z_2 shownFragment;

    public fh9W7u8ho_2() {
        // The shown fragment follows the activity's state; on destroy every added fragment ends.
        lifecycle.addObserver((source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (NDdoBr_Z_2 fragment : new ArrayList<>(fragmentManager.CIhnLP.fragments.values())) {
                    fragment.moveTo(Lifecycle.State.DESTROYED);
                }
            } else if (shownFragment != null) {
                shownFragment.moveTo(lifecycle.r8shGECutQ);
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return LiqwG_3;
    }

    /**
     * Shows fragment in the container with that id, in place of the fragment shown before. The
     * fragment's view is created (and its view-created callback run) the first time only; the
     * replaced fragment keeps its view and goes back to CREATED.
     */
    public void showFragment(int containerId, NDdoBr_Z_2 fragment) {
        ViewGroup container = findViewById(containerId);
        NDdoBr_Z_2 previous = shownFragment;
        if (previous != null && previous != fragment) {
            previous.shown = false;
            if (previous.VC9Ng7Kt != null && previous.VC9Ng7Kt.getParent() != null) {
                ((ViewGroup) previous.VC9Ng7Kt.getParent()).removeView(previous.VC9Ng7Kt);
            }
            if (previous.OfqZv.r8shGECutQ.isAtLeast(Lifecycle.State.STARTED)) {
                previous.moveTo(Lifecycle.State.CREATED);
            }
        }
        shownFragment = fragment;
        fragment.shown = true;
        if (fragment.xYkog9w == null) {
            fragment.xYkog9w = host;
            fragmentManager.CIhnLP.fragments.put(fragment.who, fragment);
            fragment.moveTo(Lifecycle.State.CREATED);
        }
        if (fragment.VC9Ng7Kt == null) {
            View view = fragment.fh9W7u8ho(getLayoutInflater(), container, null);
            fragment.VC9Ng7Kt = view;
            if (view != null) {
                fragment.lAswKD(view);
            }
        }
        View view = fragment.VC9Ng7Kt;
        if (view != null && view.getParent() != container) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        if (lifecycle.r8shGECutQ.isAtLeast(Lifecycle.State.CREATED)) {
            fragment.moveTo(lifecycle.r8shGECutQ);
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
        if (!LiqwG_3.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
