package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads the values the ad SDK keeps in the app's default shared preferences. */
public final class PrefsHelper {
    private static SharedPreferences prefs;

    private PrefsHelper() {}

    /** Takes the default preferences of this context's app again, e.g. after the debug settings changed. */
    public static synchronized void refresh(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored value under key, or null when there is none. */
    public static synchronized Object getValue(Context context, String key) {
        if (prefs == null) refresh(context);
        return prefs.getAll().get(key);
    }
}
