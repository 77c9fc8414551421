// Stand-in for Firebase RemoteConfigComponent: hands out the Remote Config instance of the default namespace.
package app.remoteconfig;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.Qualified;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import services.ServiceHost;

public final class RemoteConfigProvider {
    private final ServiceHost host;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigProvider(ServiceHost host) {
        this.host = host;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) {
            java.util.concurrent.Executor background = (java.util.concurrent.Executor) host.container.get(
                    new Qualified(Background.class, java.util.concurrent.Executor.class));
            // The instance is built from only the context, namespace and background executor,
            // where Firebase also wires its caches and fetch handler.
            defaultConfig = new FirebaseRemoteConfig(host.context, "firebase", background);
        }
        return defaultConfig;
    }
}
