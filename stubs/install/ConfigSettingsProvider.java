// Stand-in for Firebase Installations: tasks for the installation id and its auth token.
package install;

import android.content.SharedPreferences;

import java.util.UUID;

import tasks.TaskSource;

public final class ConfigSettingsProvider {
    private final SharedPreferences prefs;

    public ConfigSettingsProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public TaskSource getFirstTask() {
        String id = prefs.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("installation_id", id).apply();
        }
        return new TaskSource(id);
    }

    /**
     * Each call makes a new random token, whereas Firebase Installations caches one issued by its
     * server.
     */
    public TaskSource getSecondTask() {
        return new TaskSource(new InstallationAuthToken(UUID.randomUUID().toString()));
    }
}
