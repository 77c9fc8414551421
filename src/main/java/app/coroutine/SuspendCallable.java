package app.coroutine;

import coroutines.Continuation;

public interface SuspendCallable {
    /**
     * Runs the block, passing the caller's continuation along.
     */
    Object invokeBlock(SuspendBlock suspendBlock, Continuation continuation);
}
