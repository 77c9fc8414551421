package app.coroutine

import app.auth.NetworkRequest

/** Records a failure of [delegate] in [handler] before rethrowing it. */
class GuardedCollector(
    val delegate: SuspendBlock<Any?>,
    val handler: NetworkRequest,
) : SuspendBlock<Any?> {
    override suspend fun resumeWith(value: Any?) {
        try {
            delegate.resumeWith(value)
        } catch (error: Throwable) {
            // The error is kept on handler, and the caller still receives it.
            handler.error = error
            throw error
        }
    }
}
