// Stand-in for kotlinx.coroutines' foldCopies (readable name): the context a new coroutine starts with.
package util;

import scope.TaskContext;

public final class ContextMerger {
    private ContextMerger() {}

    /** The scope's context with the added one on top; there are no copyable thread-context elements to copy here. */
    public static TaskContext combine(TaskContext original, TaskContext appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }
}
