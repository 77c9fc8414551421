// Stand-in for Firebase Remote Config ConfigFetchHandler's backend fetch: answers with the defaults, no network.
package app.state;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import app.remoteconfig.RemoteConfigException;

public class ConfigFetchClient {
    public final ConfigFetchSettings settings;
    public final Executor executor;
    private final Map<String, String> defaults;

    public ConfigFetchClient(ConfigFetchSettings settings, Executor executor, Map<String, String> defaults) {
        this.settings = settings;
        this.executor = executor;
        this.defaults = defaults;
    }

    // Status 0 means new values were fetched; the values are the configured defaults.
    public PageEntry fetch(String installationId, String installationToken, Date fetchTime, Map customHeaders) throws RemoteConfigException {
        if (installationId == null || installationToken == null) {
            throw new RemoteConfigException("Missing installation id or token for fetch.");
        }
        return new PageEntry(0, new PageCallback(defaults, fetchTime), null);
    }
}
