package app.executor;

import static org.junit.Assert.*;

import b3.j03tVMPcWi_2;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorFactoryTest {
    // Each kind wraps the executor of its own qualifier; an unknown kind takes the UI one.
    @Test
    public void eachKindWrapsItsQualifiersExecutor() {
        l3.CIhnLP_2 container = new l3.CIhnLP_2();
        Class<?>[] qualifiers = {a3.l82KXhsm_2.class, a3.CIhnLP_2.class, a3.TYnUOSnz_2.class, a3.r8shGECutQ_2.class, a3.r8shGECutQ_2.class};
        ExecutorFactory[] factories = {ExecutorFactory.BLOCKING_EXECUTOR, ExecutorFactory.LITE_EXECUTOR,
                ExecutorFactory.SCHEDULED_EXECUTOR, ExecutorFactory.UI_EXECUTOR, new ExecutorFactory(9)};
        for (int i = 0; i < factories.length; i++) {
            Object expected = container.CIhnLP(new j03tVMPcWi_2(qualifiers[i], Executor.class));
            assertSame("kind " + factories[i].kind, expected, ((ExecutorCoroutineDispatcher) factories[i].CIhnLP(container)).getExecutor());
        }
    }
}
