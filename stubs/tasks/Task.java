// Stand-in for Play services Tasks: the public Task type; TaskSource is its working implementation.
package tasks;

public abstract class Task implements TaskResult {
}
