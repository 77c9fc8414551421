package app.coroutine;

import coroutines.Continuation;

public interface SuspendBlock {
    /**
     * Takes a value and the caller's continuation, in suspending-call form.
     */
    Object resumeWith(Object obj, Continuation continuation);
}
