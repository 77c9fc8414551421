// Stand-in for Play services GoogleApi: builds its service client on first use and runs calls against it.
package client;

import android.content.Context;
import android.os.Looper;

import apicall.TaskApiCall;
import apidef.ApiDefinition;
import service.ClientSettings;
import service.ServiceClient;
import tasks.Task;
import tasks.TaskSource;

public class ApiClient {
    public final Context context;
    public final ApiDefinition api;
    public final ApiOptions options;
    public final ApiSettings settings;
    private ServiceClient client;

    public ApiClient(Context context, ApiDefinition api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final Task submitCall(int method, TaskApiCall call) {
        TaskSource task = new TaskSource();
        try {
            // Builds the client and runs the call at once on the calling thread, not through the
            // library's API manager. Only runtime exceptions fail the task.
            call.run(connectedClient(), task);
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    private synchronized ServiceClient connectedClient() {
        if (client == null) {
            Looper looper = settings != null && settings.looper != null ? settings.looper : Looper.getMainLooper();
            client = api.builder.createClient(context, looper, null, null, new ClientSettings(null), options);
            client.getRemoteService(null, client.getScopes());
        }
        return client;
    }
}
