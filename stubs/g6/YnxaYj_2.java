// Stand-in for kotlinx.coroutines' executor dispatcher: runs coroutine blocks on the wrapped executor.
package g6;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class YnxaYj_2 extends CoroutineDispatcher {
    public final Executor executor;

    public YnxaYj_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
