// Stand-in for kotlinx.coroutines.flow's catchImpl and RxJava's Exceptions.throwIfFatal (readable name).
package errorutil

import app.auth.NetworkRequest
import app.coroutine.GuardedCollector
import app.coroutine.SuspendBlock
import app.coroutine.SuspendCallable
import kotlin.coroutines.cancellation.CancellationException

object ErrorUtils {
    /** Collects upstream into collector; returns an upstream failure, rethrows one from the collector or a cancellation. */
    @JvmStatic
    suspend fun catchFailure(upstream: SuspendCallable<Any?>, collector: SuspendBlock<Any?>): Throwable? {
        val downstream = NetworkRequest()
        try {
            upstream.invokeBlock(GuardedCollector(collector, downstream))
        } catch (e: Throwable) {
            if (e === downstream.error || e is CancellationException) throw e
            return e
        }
        return null
    }

    /** Rethrows errors that must never be swallowed. */
    @JvmStatic
    fun throwIfFatal(e: Throwable) {
        // Lets ThreadDeath through, unlike RxJava's throwIfFatal, which rethrows it too.
        when (e) {
            is VirtualMachineError, is LinkageError -> throw e
        }
    }
}
