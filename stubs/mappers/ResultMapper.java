// Stand-in for Firebase Remote Config's fetch continuation: passes on the fetch response once the cache write succeeded.
package mappers;

import tasks.ConfigContinuation;
import tasks.TaskResult;

public final class ResultMapper implements ConfigContinuation {
    public final int kind;
    public final Object response;

    public ResultMapper(int kind, Object response) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public Object fetchConfig(TaskResult task) throws Exception {
        if (!task.isSuccessful()) throw task.getException();
        return response;
    }
}
