/*
 * Broadcast receiver that turns HOME, ADD_TIME and CONNECT actions into a launch of MainActivity,
 * first recording the requested action in ActionStateHolder. It acts only while no other action is
 * pending. CONNECT is dropped when a connection already exists. The launch sends an immutable
 * PendingIntent built from the application context.
 */
package com.gt.billiard.pro.vray;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gt.billiard.pro.ui.MainActivity;

import arrays.ArrayUtils;

import app.install.ActionStateHolder;
import app.install.ActionType;

import app.session.ConnectionState;

import appcontext.AppContext;

import util.RequestCodes;

public final class TokReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // This one-element check is the same as testing currentAction against ActionNull, so any
        // pending action turns the broadcast into a no-op.
        if (!ArrayUtils.contains(new ActionType[]{ActionType.ActionNull}, ActionStateHolder.currentAction)) {
            return;
        }

        String action = intent.getAction();
        if (action == null) return;

        switch (action) {

            // HOME leaves currentAction as ActionNull, so MainActivity opens with no action.
            case "HOME":
                launchMainActivity();
                break;

            case "ADD_TIME":
                ActionStateHolder.currentAction = ActionType.ActionAdd;
                launchMainActivity();
                break;

            case "CONNECT":
                if (ConnectionState.isConnected()) return;

                ActionStateHolder.currentAction = ActionType.ActionCon;
                launchMainActivity();
                break;
        }
    }

    public static void launchMainActivity() {
        try {
            // Each call takes a fresh request code from the shared counter, so successive calls
            // don't reuse one PendingIntent under FLAG_UPDATE_CURRENT.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    AppContext.getContext(),
                    RequestCodes.next++,
                    new Intent(AppContext.getContext(), MainActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            pendingIntent.send();
        } catch (Throwable t) {
            // Any failure, such as PendingIntent.CanceledException from send, is rethrown
            // unchecked.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
