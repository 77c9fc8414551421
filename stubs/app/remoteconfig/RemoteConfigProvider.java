// Stand-in for Firebase RemoteConfigComponent: hands out the Remote Config instance of the default namespace.
package app.remoteconfig;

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
            java.util.concurrent.Executor background = (java.util.concurrent.Executor) host.container.CIhnLP(
                    new b3.j03tVMPcWi_2(a3.l82KXhsm_2.class, java.util.concurrent.Executor.class));
            defaultConfig = new FirebaseRemoteConfig(host.context, "firebase", background);
        }
        return defaultConfig;
    }
}
