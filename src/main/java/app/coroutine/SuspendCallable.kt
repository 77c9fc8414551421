/*
 * A suspending source that runs against a given SuspendBlock collector.
 */
package app.coroutine

interface SuspendCallable<out T> {
    suspend fun invokeBlock(collector: SuspendBlock<T>)
}
