// Stand-in for Firebase's context helper: the application context of a context, or the context itself.
package appcontext;

import android.content.Context;

public final class AppContextHolder {
    public static Context applicationContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
