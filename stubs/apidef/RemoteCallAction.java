// Stand-in for Play services RemoteCall: delivers its payload to the client's service, then completes the task.
package apidef;

import service.ServiceClient;
import tasks.TaskSource;

public final class RemoteCallAction {
    public final int method;
    public final Object payload;

    public RemoteCallAction(int method, Object payload) {
        this.method = method;
        this.payload = payload;
    }

    public void accept(ServiceClient client, TaskSource task) {
        client.delivered.add(payload);
        task.setResult(null);
    }
}
