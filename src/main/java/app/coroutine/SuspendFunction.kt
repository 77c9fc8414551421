package app.coroutine

/** A suspending call on one value; MergeContinuation is its saved frame. */
interface SuspendFunction {
    /**
     * The value and result are both untyped, so each caller casts the result itself.
     */
    suspend fun invoke(value: Any?): Any?
}
