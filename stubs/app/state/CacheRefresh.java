// Stand-in for Firebase Remote Config's realtime client: starts the update stream once its backoff has ended.
package app.state;

import fetch.ConfigMetadata;

import java.time.Clock;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import install.ConfigSettingsProvider;

public final class CacheRefresh {
    public final ConfigMetadata cache;
    public final Clock clock = Clock.systemUTC();
    public final Object provider;
    public final ScheduledExecutorService executor;
    public volatile boolean enabled = true;
    public volatile boolean streaming;

    public CacheRefresh(ConfigMetadata cache, ConfigSettingsProvider provider, ScheduledExecutorService executor) {
        this.cache = cache;
        this.provider = provider;
        this.executor = executor;
    }

    public boolean isEnabled() {
        return enabled && !streaming;
    }

    // Still backing off: try again when the backoff ends.
    public void skip() {
        long delay = cache.getSettings().expiration.getTime() - System.currentTimeMillis();
        executor.schedule(new DispatchRunnable(0, this), Math.max(delay, 0L), TimeUnit.MILLISECONDS);
    }
}
