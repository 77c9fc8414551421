// Stand-in for kotlinx.coroutines' default background dispatcher as a context element.
package scheduling;

public final class BackgroundScheduler extends scope.TaskContext {
    public BackgroundScheduler() { super(kotlinx.coroutines.Dispatchers.getDefault()); }
}
