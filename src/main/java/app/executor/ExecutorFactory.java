/*
 * Firebase component factory that turns an executor registered under a concurrency qualifier into
 * a coroutine dispatcher. kind picks the qualifier: 0 Background, 1 Lightweight, 2 Blocking, any
 * other value UiThread. Every branch of create hands off to createDispatcher, which switches on
 * kind again to fetch the executor and wrap it.
 */
package app.executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements ComponentFactory {
    public static final ExecutorFactory BLOCKING_EXECUTOR = new ExecutorFactory(0);
    public static final ExecutorFactory LITE_EXECUTOR = new ExecutorFactory(1);
    public static final ExecutorFactory SCHEDULED_EXECUTOR = new ExecutorFactory(2);
    public static final ExecutorFactory UI_EXECUTOR = new ExecutorFactory(3);
    /**
     * The four constants use 0 to 3; any value above 3 falls through to the UiThread default.
     */
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentRuntime c) {
        switch (kind) {
            case 0:
                return createDispatcher(c);
            case 1:
                return createDispatcher(c);
            case 2:
                return createDispatcher(c);
            default:
                return createDispatcher(c);
        }
    }

    // Wraps the executor registered under this instance's qualifier in a dispatcher
    public final CoroutineDispatcher createDispatcher(ComponentRuntime c) {
        switch (kind) {
            case 0:
                {
                    // The executor is looked up by qualifier annotation plus type.
                    // ExecutorsKt.from wraps it so coroutines sent to the dispatcher run on that
                    // executor.
                    Executor executor = (Executor) c.get(new Qualified(Background.class, Executor.class));
                    return ExecutorsKt.from(executor);
                }
            case 1:
                {
                    Executor executor = (Executor) c.get(new Qualified(Lightweight.class, Executor.class));
                    return ExecutorsKt.from(executor);
                }
            case 2:
                {
                    Executor executor = (Executor) c.get(new Qualified(Blocking.class, Executor.class));
                    return ExecutorsKt.from(executor);
                }
            default:
                {
                    Executor executor = (Executor) c.get(new Qualified(UiThread.class, Executor.class));
                    return ExecutorsKt.from(executor);
                }
        }
    }
}
