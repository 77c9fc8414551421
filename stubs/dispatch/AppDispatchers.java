// Stand-in for kotlinx.coroutines.Dispatchers as the app uses them: Main runs on the Android main looper.
package dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class AppDispatchers {
    public static final CoroutineDispatcher main = ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private AppDispatchers() {}
}
