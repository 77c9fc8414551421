// Stand-in for androidx.fragment.app.Fragment: a screen part with its own view and lifecycle, shown by a host activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.UUID;

import app.activityresult.StartForResultContract;
import app.marker.ProxyHolder;

public class Fragment implements LifecycleOwner {
    public final String who = UUID.randomUUID().toString();
    /** the host, set once the fragment is first shown */
    public FragmentHostCallback mHost;
    /** the fragment's view, kept once created */
    public View mView;
    /** set by the lifecycle callbacks of this class */
    public boolean mCalled;
    /** the fragment's lifecycle */
    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    boolean shown;

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    /** Creates the fragment's view; by default through onCreateView. */
    public View performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called with the view right after it was created. */
    public void onViewCreated(View view) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.mActivity;
    }

    /** getViewLifecycleOwner: this host keeps a fragment's view until the fragment ends, so the view's lifecycle is the fragment's. */
    public final LifecycleOwner getViewLifecycleOwner() {
        return this;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final boolean isAdded() {
        return mHost != null;
    }

    /** isHidden: not the fragment its host shows now */
    public final boolean isHidden() {
        return !shown;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** registerForActivityResult: the host's registry is looked up when the launcher is launched. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, StartForResultContract contract) {
        ProxyHolder registryLookup = new ProxyHolder(this);
        return new ActivityResultLauncher(() -> (ActivityResultRegistry) registryLookup.apply(null), contract, callback);
    }

    // Steps the fragment's state to target, calling onStart and onResume on the way up.
    void moveTo(Lifecycle.State target) {
        Lifecycle.State[] states = Lifecycle.State.values();
        while (mLifecycleRegistry.mState != target && mLifecycleRegistry.mState != Lifecycle.State.DESTROYED) {
            Lifecycle.State current = mLifecycleRegistry.mState;
            if (current.compareTo(target) < 0) {
                Lifecycle.State next = states[current.ordinal() + 1];
                if (next == Lifecycle.State.STARTED) {
                    // Nothing checks mCalled here; androidx throws SuperNotCalledException when an
                    // override skips super.
                    onStart();
                } else if (next == Lifecycle.State.RESUMED) {
                    onResume();
                }
                mLifecycleRegistry.setCurrentState(next);
            } else {
                // Moving down calls no onPause, onStop or onDestroy here, unlike androidx, which
                // calls each.
                mLifecycleRegistry.setCurrentState(current == Lifecycle.State.CREATED ? Lifecycle.State.DESTROYED : states[current.ordinal() - 1]);
            }
        }
    }
}
