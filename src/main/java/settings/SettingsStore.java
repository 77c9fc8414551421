package settings;

import android.content.SharedPreferences;

import app.install.AppConfigStore;

/**
 * Applies the saved settings again: the app config and the ad slots that AppConfigStore keeps,
 * so the live values follow what was last saved.
 */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static void fetch(Object continuation) {
        SharedPreferences prefs = AppConfigStore.getPrefs();
        AppConfigStore.saveTokConfig(prefs.getString("tokConfig", ""));
        AppConfigStore.saveTokAd(prefs.getString("tokAd", ""));
    }
}
