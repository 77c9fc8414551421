// Stand-in for kotlinx.coroutines' platform exception handlers (readable name): the handlers found by ServiceLoader.
package dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;
import platform.ExceptionHandler;

public final class CoroutineServices {
    public static final Collection<CoroutineExceptionHandler> handlers = load();

    private CoroutineServices() {}

    private static Collection<CoroutineExceptionHandler> load() {
        ArrayList<CoroutineExceptionHandler> list = new ArrayList<>();
        // Loads ExceptionHandler providers, whereas kotlinx.coroutines looks up
        // CoroutineExceptionHandler itself.
        for (ExceptionHandler handler : ServiceLoader.load(ExceptionHandler.class, ExceptionHandler.class.getClassLoader())) {
            list.add(handler);
        }
        return list;
    }
}
