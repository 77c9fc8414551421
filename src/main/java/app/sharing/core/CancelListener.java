/*
 * Turns a dialog cancel event into a call to the owner's cancel method; the dialog argument is
 * ignored.
 */
package app.sharing.core;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final CancelOwner owner;

    public CancelListener(CancelOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.owner.cancel();
    }
}
