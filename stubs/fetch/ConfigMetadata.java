// Stand-in for Firebase Remote Config ConfigMetadataClient: the namespace's settings preferences and realtime backoff.
package fetch;

import android.content.SharedPreferences;

import app.state.CacheSettings;

import java.util.Date;

public final class ConfigMetadata {
    public final SharedPreferences prefs;

    public ConfigMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public CacheSettings getSettings() {
        return new CacheSettings(new Date(prefs.getLong("realtime_backoff_end_time_in_millis", 0L)));
    }
}
