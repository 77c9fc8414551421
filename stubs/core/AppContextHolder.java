// Stand-in for the Firebase ktx app accessor: the default app's context, initialising the app on first use.
package core;

import android.content.Context;

import services.ServiceHost;

public final class AppContextHolder {
    private static final AppContextHolder instance = new AppContextHolder();
    public Context context;

    public static AppContextHolder getInstance() {
        return instance;
    }

    // Like FirebaseInitProvider: the default app is set up from the application when nothing did it yet.
    public synchronized void init() {
        if (context == null) {
            context = ServiceHost.initialize(appcontext.AppContext.getApplication()).context;
        }
    }
}
