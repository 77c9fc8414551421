// Stand-in for Play services Tasks: Continuation / SuccessContinuation (gets the finished task).
package tasks;

public interface ConfigContinuation {
    Object fetchConfig(TaskResult task) throws Exception;
}
