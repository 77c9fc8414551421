package app.dispatch;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import app.install.ActionStateHolder;
import app.install.ActionType;
import app.ui.HomeFragment;

/**
 * Result callback of the home fragment's VPN consent request (kind 19): consent given starts the
 * service, consent refused ends the pending connect and puts the screen back to idle.
 */
public final class IndexedCallback implements ActivityResultCallback {
    public final int kind;
    public final HomeFragment fragment;

    public IndexedCallback(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Any code other than RESULT_OK counts as refusal, a cancelled dialog included.
        if (((ActivityResult) result).mResultCode == Activity.RESULT_OK) {
            fragment.startVpnService();
        } else {
            // pendingStart and the pending action are cleared before updateUi. That way the screen
            // draws idle and takes the next connect.
            fragment.pendingStart = false;
            ActionStateHolder.currentAction = ActionType.ActionNull;
            fragment.updateUi();
        }
    }
}
