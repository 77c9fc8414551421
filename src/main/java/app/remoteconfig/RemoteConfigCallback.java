package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.install.AppConfigStore;
import tasks.CompleteListener;
import tasks.ConfigContinuation;
import tasks.TaskResult;

/**
 * As the last fetch step it activates the fetched values; as the fetch listener it stores the
 * activated tokConfig, tokServers and tokAd values (empty ones are ignored by the store).
 */
public final class RemoteConfigCallback implements ConfigContinuation, CompleteListener {
    public final FirebaseRemoteConfig config;

    public RemoteConfigCallback(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Object fetchConfig(TaskResult task) {
        // The activation task is returned, so the next step of the chain waits for it.
        return config.activate();
    }

    @Override
    public void onComplete(TaskResult task) {
        // A failed task leaves every stored value as it was.
        if (!task.isSuccessful()) {
            return;
        }
        // getString gives an empty string for an unknown key.
        AppConfigStore.saveTokConfig(config.getString("tokConfig"));
        AppConfigStore.saveServers(config.getString("tokServers"));
        AppConfigStore.saveTokAd(config.getString("tokAd"));
    }
}
