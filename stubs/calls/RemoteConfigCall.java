// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's callable: stores the fetch timeout and minimum interval.
package calls;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCall implements Callable<Object> {
    public final FirebaseRemoteConfig config;
    public final int kind;
    public final androidx.emoji2.text.n_bEr_2 settings;

    public RemoteConfigCall(FirebaseRemoteConfig config, int kind, androidx.emoji2.text.n_bEr_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.l82KXhsm)
                .putLong("minimum_fetch_interval_in_seconds", settings.TYnUOSnz)
                .commit();
        return null;
    }
}
