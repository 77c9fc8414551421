/*
 * Runs the upstream callable into the given collector; when ErrorUtils.catchFailure returns a
 * failure, the error action receives that same collector and the failure.
 */
package app.coroutine

import errorutil.ErrorUtils
import recovery.ErrorAction

/** Collects [upstream] and hands a failure it reports to [errorHandler]. */
class RetryingCollector(
    val upstream: SuspendCallable<Any?>,
    errorAction: ErrorAction,
) : SuspendCallable<Any?> {
    val errorHandler: suspend (SuspendBlock<Any?>, Throwable) -> Unit = errorAction

    override suspend fun invokeBlock(collector: SuspendBlock<Any?>) {
        ErrorUtils.catchFailure(upstream, collector)?.let { error ->
            errorHandler(collector, error)
        }
    }
}
