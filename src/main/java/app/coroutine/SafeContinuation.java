/*
 * Adds to ResultHolder a private volatile _state that STATE_UPDATER reads and swaps atomically;
 * newUpdater needs exactly that name and a volatile field.
 */
package app.coroutine;

import flowsupport.ResultHolder;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation extends ResultHolder {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "_state");
    private volatile Object _state;
}
