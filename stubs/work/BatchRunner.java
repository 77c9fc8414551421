// Stand-in for a coroutine batch helper: hands every entry, with the scope, to the runner.
package work;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BatchRunner {
    public static void runAll(Object runner, List<?> entries, Object scope) {
        Function2<Object, Object, ?> run = (Function2<Object, Object, ?>) runner;
        for (Object entry : entries) {
            run.invoke(entry, scope);
        }
    }
}
