// Stand-in for rx.plugins.RxJavaHooks (readable name): optional hooks around subscribe, and error reporting.
package hooks;

import kotlin.jvm.functions.Function1;

public final class SubscribeHooks {
    public static volatile Hook onCreate;
    public static volatile Hook onStart;
    public static volatile Hook onReturn;
    public static volatile Function1<Throwable, ?> onError;

    private SubscribeHooks() {}

    /** Hands the error to onError, or else to the current thread's uncaught-exception handler. */
    public static void reportError(Throwable e) {
        Function1<Throwable, ?> handler = onError;
        if (handler != null) {
            try {
                handler.invoke(e);
                return;
            } catch (Throwable failure) {
                // Drops e here; RxJavaHooks reports this failure and then e to the uncaught
                // handler.
                e = failure;
            }
        }
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaught = current.getUncaughtExceptionHandler();
        if (uncaught != null) uncaught.uncaughtException(current, e);
    }

    /** One installed hook: its kind and the function it applies. */
    public static final class Hook {
        public final int kind;
        private final Function1<Object, Object> function;

        public Hook(int kind, Function1<Object, Object> function) {
            this.kind = kind;
            this.function = function;
        }

        public Object apply(Object value) { return function.invoke(value); }
    }
}
