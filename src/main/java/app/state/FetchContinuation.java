/*
 * Continues a config fetch after the installation ID and auth token tasks finish. fetchConfig
 * checks both tasks, then calls the client's fetch with their results, the stored fetch time and
 * the custom signals. A nonzero page index is returned through gp0.yd7WBRA. For page index zero, a
 * FetchTaskRunnable runs on the settings executor and its outcome is mapped in two continuation
 * steps.
 */
package app.state;

import app.remoteconfig.FetchFailure;
import app.remoteconfig.RemoteConfigException;
import install.InstallationAuthToken;
import app.sharing.core.FetchTaskRunnable;
import mappers.ResultMapper;
import tasks.ConfigContinuation;
import tasks.TaskResult;
import tasks.TaskSource;

import com.google.android.gms.internal.ads.gp0;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchContinuation implements ConfigContinuation {
    public final ConfigFetchClient client;
    public final TaskResult installationIdTask;
    public final TaskResult authTokenTask;
    public final Date fetchTime;
    public final Map customSignals;

    public FetchContinuation(ConfigFetchClient configFetchClient, TaskSource idTask, TaskSource tokenTask, Date date, Map map) {
        this.client = configFetchClient;
        this.installationIdTask = idTask;
        this.authTokenTask = tokenTask;
        this.fetchTime = date;
        this.customSignals = map;
    }

    @Override
    public final Object fetchConfig(TaskResult taskResult) {
        Date date = this.fetchTime;
        Map map = this.customSignals;
        ConfigFetchClient configFetchClient = this.client;
        TaskResult idTask = this.installationIdTask;
        TaskResult tokenTask = this.authTokenTask;
        // The ID task is checked first, so when both tasks failed only the ID failure is reported;
        // either failure uses code 1 and carries that task's exception.
        if (!idTask.isSuccessful()) {
            return gp0.e9l7DPuawh(new FetchFailure(1, "Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return gp0.e9l7DPuawh(new FetchFailure(1, "Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        try {
            PageEntry fetch = configFetchClient.fetch((String) idTask.getResult(), ((InstallationAuthToken) tokenTask.getResult()).token, date, map);
            // A nonzero pageIndex returns the fetch result directly and skips the
            // settings-executor chain below.
            if (fetch.pageIndex != 0) {
                return gp0.yd7WBRA(fetch);
            }
            ConfigFetchSettings settings = configFetchClient.settings;
            PageCallback configValues = fetch.callback;
            settings.getClass();
            FetchTaskRunnable fetchTaskRunnable = new FetchTaskRunnable(settings, 3, configValues);
            Executor executor = settings.executor;
            // FetchResultMapper runs on the settings executor, while the final ResultMapper, which
            // also holds the fetch result, runs on the client's executor.
            return gp0.CIhnLP(fetchTaskRunnable, executor).continueWith(executor, new FetchResultMapper(settings, configValues)).continueWith(configFetchClient.executor, new ResultMapper(17, fetch));
        } catch (RemoteConfigException e) {
            return gp0.e9l7DPuawh(e);
        }
    }
}
