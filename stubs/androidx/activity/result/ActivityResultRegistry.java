// Stand-in for androidx.activity.result.ActivityResultRegistry: starts intents for a result and hands each result to its callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import app.activityresult.StartForResultContract;

public final class ActivityResultRegistry {
    private final Activity activity;
    private final Map<Integer, Object[]> pending = new HashMap<>();
    /**
     * Request codes count up from here; androidx picks them at random.
     */
    private int nextRequestCode = 0x7f00;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent input, StartForResultContract contract, ActivityResultCallback callback) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, new Object[] {contract, callback});
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Returns false when the request code was not started here. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = pending.remove(requestCode);
        if (entry == null) {
            return false;
        }
        ((ActivityResultCallback) entry[1]).onActivityResult(((StartForResultContract) entry[0]).parseResult(resultCode, data));
        return true;
    }
}
