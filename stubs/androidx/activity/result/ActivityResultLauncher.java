// Stand-in for androidx.activity.result.ActivityResultLauncher: launches through the registry found when launch is called.
package androidx.activity.result;

import android.content.Intent;

import java.util.function.Supplier;

import app.activityresult.StartForResultContract;

/**
 * This stub has no unregister method, unlike the real abstract launcher.
 */
public final class ActivityResultLauncher {
    private final Supplier<ActivityResultRegistry> registry;
    private final StartForResultContract contract;
    private final ActivityResultCallback callback;

    public ActivityResultLauncher(Supplier<ActivityResultRegistry> registry, StartForResultContract contract, ActivityResultCallback callback) {
        this.registry = registry;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Intent input) {
        registry.get().launch(input, contract, callback);
    }
}
