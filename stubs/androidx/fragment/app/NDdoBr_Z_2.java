// Stand-in for androidx.fragment.app.Fragment (obfuscated name): a screen part with its own view and lifecycle, shown by a host activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.TYnUOSnz_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.UUID;

import app.activityresult.StartForResultContract;
import app.marker.ProxyHolder;

public class NDdoBr_Z_2 implements LifecycleOwner {
    public final String who = UUID.randomUUID().toString();
    /** the host, set once the fragment is first shown */
    public g_K0Xu6l__2 xYkog9w;
    /** the fragment's view, kept once created */
    public View VC9Ng7Kt;
    /** set by the lifecycle callbacks of this class */
    public boolean I3pgT5_3;
    /** the fragment's lifecycle */
    public final LifecycleRegistry OfqZv = new LifecycleRegistry(this);
    boolean shown;

    @Override
    public Lifecycle getLifecycle() {
        return OfqZv;
    }

    /** Creates the fragment's view; by default through onCreateView. */
    public View fh9W7u8ho(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called with the view right after it was created. */
    public void lAswKD(View view) {
    }

    /** onStart */
    public void dcyPVqEV_k() {
        I3pgT5_3 = true;
    }

    /** onResume */
    public void XMtFdGVzu() {
        I3pgT5_3 = true;
    }

    /** onActivityResult */
    public void NDdoBr_Z(int requestCode, int resultCode, Intent data) {
    }

    /** requireActivity, as the obfuscated host type */
    public final fh9W7u8ho_2 wotJcUUm() {
        if (xYkog9w == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return xYkog9w.XMtFdGVzu;
    }

    /** getViewLifecycleOwner: this host keeps a fragment's view until the fragment ends, so the view's lifecycle is the fragment's. */
    public final LifecycleOwner getViewLifecycleOwner() {
        return this;
    }

    public final FragmentActivity requireActivity() {
        return (FragmentActivity) wotJcUUm();
    }

    /** requireContext */
    public final Context NYa4dpjJz() {
        return wotJcUUm();
    }

    public final Context requireContext() {
        return wotJcUUm();
    }

    /** isAdded */
    public final boolean HWuE3() {
        return xYkog9w != null;
    }

    /** isHidden: not the fragment its host shows now */
    public final boolean _6yct4MZmL() {
        return !shown;
    }

    public void startActivity(Intent intent) {
        wotJcUUm().startActivity(intent);
    }

    /** startActivity */
    public final void y1Y5h1BY(Intent intent) {
        startActivity(intent);
    }

    /** registerForActivityResult: the host's registry is looked up when the launcher is launched. */
    public final ActivityResultLauncher NlbcEa(TYnUOSnz_2 callback, StartForResultContract contract) {
        ProxyHolder registryLookup = new ProxyHolder(this);
        return new ActivityResultLauncher(() -> (ActivityResultRegistry) registryLookup.apply(null), contract, callback);
    }

    // Steps the fragment's state to target, calling onStart and onResume on the way up.
    void moveTo(Lifecycle.State target) {
        Lifecycle.State[] states = Lifecycle.State.values();
        while (OfqZv.r8shGECutQ != target && OfqZv.r8shGECutQ != Lifecycle.State.DESTROYED) {
            Lifecycle.State current = OfqZv.r8shGECutQ;
            if (current.compareTo(target) < 0) {
                Lifecycle.State next = states[current.ordinal() + 1];
                if (next == Lifecycle.State.STARTED) {
                    dcyPVqEV_k();
                } else if (next == Lifecycle.State.RESUMED) {
                    XMtFdGVzu();
                }
                OfqZv.setCurrentState(next);
            } else {
                OfqZv.setCurrentState(current == Lifecycle.State.CREATED ? Lifecycle.State.DESTROYED : states[current.ordinal() - 1]);
            }
        }
    }
}
