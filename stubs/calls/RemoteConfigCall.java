// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's callable: stores the fetch timeout and minimum interval.
package calls;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class RemoteConfigCall implements Callable<Object> {
    public final FirebaseRemoteConfig config;
    public final int kind;
    public final FirebaseRemoteConfigSettings settings;

    public RemoteConfigCall(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
