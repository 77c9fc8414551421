// Stand-in for kotlinx.coroutines.Dispatchers (readable name): the main and the background dispatcher as contexts.
package launcher;

import scheduling.BackgroundScheduler;
import scope.TaskContext;

public final class Dispatch {
    public static final TaskContext main = new TaskContext(dispatch.AppDispatchers.main);
    public static final BackgroundScheduler background = new BackgroundScheduler();

    private Dispatch() {}
}
