// Stand-in for Firebase Remote Config's fetch step: serves a fresh cache, else fetches with the installation id and token.
package continuations;

import app.state.PageCallback;
import app.state.PageEntry;

import fetch.FetchHandler;

import install.ConfigSettingsProvider;

import java.util.Date;
import java.util.Map;

import tasks.ConfigContinuation;
import tasks.TaskResult;
import tasks.TaskSource;

public final class FetchContinuation implements ConfigContinuation {
    public final FetchHandler handler;
    public final long minimumFetchIntervalSeconds;
    public final Map headers;

    public FetchContinuation(FetchHandler handler, long minimumFetchIntervalSeconds, Map headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Object fetchConfig(TaskResult cacheTask) {
        Date now = new Date();
        PageCallback cached = cacheTask.isSuccessful() ? (PageCallback) cacheTask.getResult() : null;
        // Status 2: values come from the cache, still younger than the minimum interval.
        if (cached != null && now.getTime() < cached.fetchTime.getTime() + minimumFetchIntervalSeconds * 1000L) {
            return new TaskSource(new PageEntry(2, cached, null));
        }
        ConfigSettingsProvider installations = new ConfigSettingsProvider(handler.metadata.prefs);
        TaskSource idTask = installations.getFirstTask();
        TaskSource tokenTask = installations.getSecondTask();
        return new app.state.FetchContinuation(handler, idTask, tokenTask, now, headers).fetchConfig(cacheTask);
    }
}
