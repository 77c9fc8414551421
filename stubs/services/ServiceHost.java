// Stand-in for FirebaseApp: the default app with its component registry (no network, no Play services).
package services;

import android.content.Context;

import app.remoteconfig.RemoteConfigProvider;
import com.google.firebase.components.ComponentRuntime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceHost {
    private static ServiceHost instance;
    public final Context context;
    public final ComponentRuntime container = new ComponentRuntime();
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private ServiceHost(Context context) {
        this.context = context;
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider(this));
    }

    /**
     * Unlike FirebaseApp.initializeApp(Context), no FirebaseOptions are loaded from resources, so
     * this never returns null.
     */
    public static synchronized ServiceHost initialize(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ServiceHost(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized ServiceHost getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Object getComponent(Class<?> type) {
        Object component = components.get(type);
        if (component == null) throw new IllegalArgumentException("No component registered for " + type.getName());
        return component;
    }
}
