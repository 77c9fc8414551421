// Stand-in for Firebase Remote Config ConfigCacheClient.put's storage write: writes the fetched container through the cache.
package app.sharing.core;

import java.util.concurrent.Callable;

import app.state.ConfigFetchSettings;
import app.state.PageCallback;

public final class FetchTaskRunnable implements Callable<Object> {
    public final ConfigFetchSettings settings;
    public final int kind;
    public final PageCallback container;

    public FetchTaskRunnable(ConfigFetchSettings settings, int kind, PageCallback container) {
        this.settings = settings;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object call() {
        return settings.write(container);
    }
}
