package app.executor;

import a3.TYnUOSnz_2;
import a3.l82KXhsm_2;
import a3.r8shGECutQ_2;

import b3.e9l7DPuawh_2;
import b3.j03tVMPcWi_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import l3.CIhnLP_2;

/**
 * One class serves four executor qualifiers, selected by the kind code passed to the constructor.
 */
public final class ExecutorFactory implements e9l7DPuawh_2 {
    /**
     * Kinds 0 to 3 pick the qualifier used in createDispatcher; any other value falls through to
     * the default branch.
     */
    public static final ExecutorFactory BLOCKING_EXECUTOR = new ExecutorFactory(0);
    public static final ExecutorFactory LITE_EXECUTOR = new ExecutorFactory(1);
    public static final ExecutorFactory SCHEDULED_EXECUTOR = new ExecutorFactory(2);
    public static final ExecutorFactory UI_EXECUTOR = new ExecutorFactory(3);
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object CIhnLP(CIhnLP_2 c) {
        // Every branch calls createDispatcher, so the kind only matters inside that method.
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
    public final CoroutineDispatcher createDispatcher(CIhnLP_2 c) {
        // Each branch looks up the Executor keyed by its qualifier class and wraps it; an unknown
        // kind uses the last qualifier.
        switch (kind) {
            case 0:
                {
                    // The lookup result is cast to Executor, so a lookup that yields another type
                    // throws ClassCastException.
                    Executor executor = (Executor) c.CIhnLP(new j03tVMPcWi_2(l82KXhsm_2.class, Executor.class));
                    return ExecutorsKt.from(executor);
                }
            case 1:
                {
                    Executor executor = (Executor) c.CIhnLP(new j03tVMPcWi_2(a3.CIhnLP_2.class, Executor.class));
                    return ExecutorsKt.from(executor);
                }
            case 2:
                {
                    Executor executor = (Executor) c.CIhnLP(new j03tVMPcWi_2(TYnUOSnz_2.class, Executor.class));
                    return ExecutorsKt.from(executor);
                }
            default:
                {
                    Executor executor = (Executor) c.CIhnLP(new j03tVMPcWi_2(r8shGECutQ_2.class, Executor.class));
                    return ExecutorsKt.from(executor);
                }
        }
    }
}
