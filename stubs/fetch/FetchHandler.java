// Stand-in for Firebase Remote Config ConfigFetchHandler: fetch settings, headers, cache and metadata of one namespace.
package fetch;

import android.content.Context;

import app.state.ConfigFetchClient;
import app.state.ConfigFetchSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchHandler extends ConfigFetchClient {
    public static final long defaultMinimumFetchInterval = 43200L;
    public final ConfigMetadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigFetchSettings configCache;
    public final Executor fetchExecutor;

    public FetchHandler(Context context, String namespace, Executor executor, ConfigFetchSettings configCache, Map<String, String> defaults) {
        super(configCache, executor, defaults);
        this.metadata = new ConfigMetadata(context.getSharedPreferences("frc_" + namespace + "_settings", Context.MODE_PRIVATE));
        this.configCache = configCache;
        this.fetchExecutor = executor;
    }
}
