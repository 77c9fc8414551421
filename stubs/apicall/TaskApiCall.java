// Stand-in for Play services TaskApiCall and its builder: the features needed and the remote call to run.
package apicall;

import apidef.RemoteCallAction;
import feature.Feature;
import service.ServiceClient;
import tasks.TaskSource;

public final class TaskApiCall {
    public Feature[] features;
    public boolean autoResolveMissingFeatures = true;
    public RemoteCallAction remoteCall;
    public int methodKey;

    public TaskApiCall() {
    }

    public TaskApiCall(TaskApiCall builder, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.remoteCall = builder.remoteCall;
        this.methodKey = methodKey;
    }

    public void run(ServiceClient client, TaskSource task) {
        remoteCall.accept(client, task);
    }
}
