package com.gt.billiard.pro.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.install.ActionStateHolder;
import app.install.ActionType;
import app.session.ConnectionState;
import app.ui.HomeFragment;
import app.ui.NavigationTask;

/**
 * The home fragment's resume observer. Back on the home tab it binds the answer card and redraws
 * the server and state; when a connect or disconnect was pending and the animation screens are
 * done with it (connected, or a disconnect), it opens the result screen, a disconnect first
 * stopping the VPN.
 */
public final class VpnResumeObserver implements LifecycleEventObserver {
    public final HomeFragment fragment;

    public VpnResumeObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only resumes with a live view matter; once the view is gone the binding is null and
        // there is nothing to draw.
        if (event != Lifecycle.Event.ON_RESUME || fragment.binding == null) {
            return;
        }
        fragment.binding.answerView.bindView(fragment.requireActivity(), false);
        if (!fragment.pendingStart) {
            fragment.updateUi();
            return;
        }
        boolean disconnect = ActionStateHolder.currentAction == ActionType.ActionDis;
        if (disconnect || ConnectionState.isConnected()) {
            // Cleared before navigating so a later resume does not open the result screen twice;
            // while neither holds, the flag stays set and the next resume checks again.
            fragment.pendingStart = false;
            if (disconnect) {
                // Key 4 to the service's receiver stops the VPN.
                Context context = fragment.requireContext();
                Intent stop = new Intent("com.v2ray.ang.action.service");
                // Limited to this package, so only the app's own receiver gets the stop.
                stop.setPackage(context.getPackageName());
                stop.putExtra("key", 4);
                stop.putExtra("content", "");
                context.sendBroadcast(stop);
            }
            fragment.updateUi();
            new NavigationTask(fragment, 2).invoke();
        }
    }
}
