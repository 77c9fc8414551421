/*
 * Tests collector pieces and coroutine helpers with small local types. Sink records values and can
 * reject one, and upstream emits values and then may throw. Handler turns a lambda into a
 * CoroutineExceptionHandler element, and Store keeps the last Result it was resumed with. The
 * tests check which values pass ConditionalCollector and which failures RetryingCollector catches.
 * They also check how GuardedCollector records a downstream failure, how CoroutineUtils fans an
 * exception out to handlers, and how startCoroutine reports a failing interceptor to its
 * completion.
 */
package app.coroutine

import app.auth.GateState
import app.auth.NetworkRequest
import core.ContinuationStore
import dispatch.CoroutineServices
import dispatch.CoroutineStackTrace
import java.io.IOException
import kotlin.coroutines.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import platform.ExceptionHandler

class CoroutinePiecesTest {
    /**
     * Throws when handed failOn and otherwise appends; the default Unit lets null and ints
     * through.
     */
    private class Sink(val failOn: Any? = Unit) : SuspendBlock<Any?> {
        val got = mutableListOf<Any?>()
        override suspend fun resumeWith(value: Any?) {
            if (value == failOn) throw IllegalStateException("sink rejects $value")
            got += value
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so a context holds it as that element.
     */
    private class Handler(val action: (Throwable) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), ExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) = action(exception)
    }

    private class Store(override val context: CoroutineContext = EmptyCoroutineContext) : ContinuationStore {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) { this.result = result }
    }

    private fun upstream(vararg values: Any?, failure: Throwable? = null) = object : SuspendCallable<Any?> {
        override suspend fun invokeBlock(collector: SuspendBlock<Any?>) {
            for (v in values) collector.resumeWith(v)
            if (failure != null) throw failure
        }
    }

    @Test
    fun dropWhileSkipsTheLeadingMatchesThenPassesEverything() = runBlocking {
        val sink = Sink()
        val gate = GateState()
        // The predicate suspends via yield before answering. 1 and 2 are dropped and 5 opens the
        // gate; the later 1 passes even though it matches.
        val drop = ConditionalCollector(gate, sink) { v -> yield(); (v as Int) < 3 }
        for (v in listOf(1, 2, 5, 1, 7)) drop.resumeWith(v)
        assertEquals(listOf(5, 1, 7), sink.got)
        assertTrue(gate.stopped)

        val open = GateState()
        // A predicate that stays true drops 9 and leaves the gate open.
        ConditionalCollector(open, sink) { true }.resumeWith(9)
        assertEquals(listOf(5, 1, 7), sink.got)
        assertFalse(open.stopped)
    }

    @Test
    fun retryingCollectorCatchesOnlyUpstreamFailures() = runBlocking {
        val io = IOException("down")
        val sink = Sink()
        val seen = mutableListOf<Throwable>()
        // The handler receives the collector and the upstream error, and emits -1 after the 1
        // already delivered.
        RetryingCollector(upstream(1, failure = io)) { c, e -> seen += e; c.resumeWith(-1) }.invokeBlock(sink)
        assertEquals(listOf(1, -1), sink.got)
        assertEquals(listOf<Throwable>(io), seen)

        // A clean upstream never calls the handler, so seen stays at one.
        RetryingCollector(upstream(1, 2)) { _, e -> seen += e }.invokeBlock(Sink())
        assertEquals(1, seen.size)
        try {
            // A failure thrown by the downstream sink propagates unchanged instead of reaching the
            // handler.
            RetryingCollector(upstream(1, 2)) { _, e -> seen += e }.invokeBlock(Sink(failOn = 2))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals(1, seen.size)
        }
    }

    @Test
    fun guardedCollectorKeepsTheDownstreamFailureAndItsFrameReentersIt() {
        val request = NetworkRequest()
        val done = Store()
        GuardedContinuation(GuardedCollector(Sink(), request), done).resumeWith(Result.success(Unit))
        assertEquals(Unit, done.result!!.getOrThrow())
        assertNull(request.error)
        // When the sink rejects null, the collector stores that exception on the request, and the
        // same instance completes done.
        GuardedContinuation(GuardedCollector(Sink(failOn = null), request), done).resumeWith(Result.success(Unit))
        assertTrue(request.error is IllegalStateException)
        assertSame(request.error, done.result!!.exceptionOrNull())
    }

    @Test
    fun coroutineExceptionsReachEveryHandlerThenTheThreadHandler() {
        val original = IllegalStateException("boom")
        val reached = mutableListOf<String>()
        val handlers = listOf(Handler { throw IOException("broke") }, Handler { throw it }, Handler { reached += "third" })
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val saved = thread.uncaughtExceptionHandler
        // Captures what would go uncaught; the finally restores the old handler and removes these
        // handlers from the global list.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        CoroutineServices.handlers.addAll(handlers)
        try {
            CoroutineUtils.handleCoroutineException(EmptyCoroutineContext, original)
        } finally {
            CoroutineServices.handlers.removeAll(handlers)
            thread.uncaughtExceptionHandler = saved
        }
        assertEquals(listOf("third"), reached)
        // a failing handler is reported wrapped, one rethrowing the original unchanged, then the original itself
        assertEquals("broke", uncaught[0].cause!!.message)
        assertSame(original, uncaught[0].suppressed.single())
        assertEquals(listOf(uncaught[0], original, original), uncaught)
        assertTrue(original.suppressed.single() is CoroutineStackTrace)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun startCoroutineRunsTheBlockAndHandsADispatcherFailureToTheCompletion() {
        val receiver = Store()
        val done = Store()
        val block: suspend Any?.() -> Any? = { if (this === receiver) "ran" else "wrong receiver" }
        // Cast to the raw Function2 shape that startCoroutine accepts.
        CoroutineUtils.startCoroutine(block as Function2<Any?, Any?, Any?>, receiver, done)
        assertEquals("ran", done.result!!.getOrThrow())

        // This interceptor throws when asked to wrap the continuation.
        val broken = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
                throw IllegalStateException("no dispatcher")
        }
        val failed = Store(broken)
        try {
            CoroutineUtils.startCoroutine(block, receiver, failed)
            fail()
        } catch (e: IllegalStateException) {
            // startCoroutine both rethrows the exception and resumes the completion with that same
            // instance.
            assertSame(e, failed.result!!.exceptionOrNull())
        }
    }
}
