// Stand-in for Firebase Remote Config ConfigCacheClient: the fetched-values cache, kept in memory.
package app.state;

import java.util.concurrent.Executor;

import tasks.TaskSource;

public final class ConfigFetchSettings {
    public final Executor executor;
    private volatile PageCallback stored;
    private volatile PageCallback cached;

    public ConfigFetchSettings(Executor executor) {
        this.executor = executor;
    }

    // The cached container, or null before the first fetch.
    public TaskSource get() {
        return new TaskSource(peek());
    }

    public PageCallback peek() {
        return cached != null ? cached : stored;
    }

    // Storage write, run on the executor before the in-memory cache is updated.
    public PageCallback write(PageCallback container) {
        stored = container;
        return container;
    }

    public PageCallback update(PageCallback container) {
        cached = container;
        return container;
    }
}
