/*
 * Decides once, at construction, whether data collection is enabled for a named app, and exposes
 * the answer as an immutable flag. A value saved in the app's own shared preferences wins. Failing
 * that, a boolean in the application's manifest meta-data under the same key is used. If neither
 * is present, collection stays enabled.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import appcontext.AppContextHolder;

/**
 * Reads data collection enablement from Firebase shared preferences or app metadata.
 */
public final class DataCollectionConfig {
    private static final String PREFS_KEY = "firebase_data_collection_default_enabled";
    /**
     * Joined with the app name to form the preferences file name, so appName "main" reads the file
     * "com.google.firebase.common.prefs:main".
     */
    private static final String PREFS_NAMESPACE_PREFIX = "com.google.firebase.common.prefs:";

    public final boolean dataCollectionEnabled;

    /**
     * Loads the preference from shared preferences (preferred) or application metadata.
     *
     * @param context  Context used to access preferences and package metadata.
     * @param appName  Name appended to the preferences namespace.
     */
    public DataCollectionConfig(final Context context, final String appName) {
        final Context applicationContext = AppContextHolder.applicationContext(context);
        final SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(
                PREFS_NAMESPACE_PREFIX + appName,
                Context.MODE_PRIVATE);

        boolean enabled = true;
        // Checking contains first means a stored false is honoured, and only a truly absent key
        // falls through to the manifest.
        if (sharedPreferences.contains(PREFS_KEY)) {
            enabled = sharedPreferences.getBoolean(PREFS_KEY, true);
        } else {
            // If the package manager is null, the lookup throws NameNotFoundException, or the
            // meta-data lacks the key, enabled keeps its default of true.
            try {
                final PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                            applicationContext.getPackageName(),
                            PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey(PREFS_KEY)) {
                        enabled = applicationInfo.metaData.getBoolean(PREFS_KEY);
                    }
                }
            } catch (final PackageManager.NameNotFoundException ignore) {
            }
        }

        dataCollectionEnabled = enabled;
    }
}
