/*
 * Checks that each executor kind, created against a component container, yields a coroutine
 * dispatcher wrapping the same executor the container holds for one qualifier annotation. The two
 * arrays are paired by index, so the factory at position i is compared with the executor stored
 * under qualifier i.
 */
package app.executor;

import static org.junit.Assert.*;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;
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
        ComponentRuntime container = new ComponentRuntime();
        // UiThread is listed twice so that the fifth entry, kind 9, lines up with it.
        Class<?>[] qualifiers = {Background.class, Lightweight.class, Blocking.class, UiThread.class, UiThread.class};
        ExecutorFactory[] factories = {ExecutorFactory.BLOCKING_EXECUTOR, ExecutorFactory.LITE_EXECUTOR,
                ExecutorFactory.SCHEDULED_EXECUTOR, ExecutorFactory.UI_EXECUTOR, new ExecutorFactory(9)};
        for (int i = 0; i < factories.length; i++) {
            Object expected = container.get(new Qualified(qualifiers[i], Executor.class));
            // assertSame demands the very instance the container holds, not just an equal
            // executor, and the message carries the kind so a failure shows which entry broke.
            assertSame("kind " + factories[i].kind, expected, ((ExecutorCoroutineDispatcher) factories[i].create(container)).getExecutor());
        }
    }
}
