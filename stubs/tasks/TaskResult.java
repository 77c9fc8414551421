// Stand-in for Play services Tasks: the read side of a task (state, result, exception).
package tasks;

public interface TaskResult {
    boolean isComplete();

    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
