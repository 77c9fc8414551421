// Stand-in for Firebase Remote Config ConfigCacheClient.put's continuation: puts the written container in the cache.
package app.state;

import tasks.ConfigContinuation;
import tasks.TaskResult;

public final class FetchResultMapper implements ConfigContinuation {
    public final ConfigFetchSettings settings;
    public final PageCallback container;

    public FetchResultMapper(ConfigFetchSettings settings, PageCallback container) {
        this.settings = settings;
        this.container = container;
    }

    @Override
    public Object fetchConfig(TaskResult task) throws Exception {
        if (!task.isSuccessful()) throw task.getException();
        return settings.update(container);
    }
}
