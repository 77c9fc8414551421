package app.init;

import android.content.Context;

/**
 * The context whose package manager lists the installed apps.
 */
public final class InstalledAppsSource {
    /**
     * The context is held as given, for as long as this object lives.
     */
    public final Context context;

    public InstalledAppsSource(Context context) {
        this.context = context;
    }
}
