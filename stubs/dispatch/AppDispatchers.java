// Stand-in for kotlinx.coroutines.Dispatchers as the app uses them: Main is kotlinx-coroutines-android's main-looper dispatcher.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private AppDispatchers() {}
}
