package app.coroutine

import app.auth.GateState

/** Drops values while [predicate] holds, then passes every value on to [next]. */
class ConditionalCollector(
    val gate: GateState,
    val next: SuspendBlock<Any?>,
    val predicate: suspend (Any?) -> Boolean,
) : SuspendBlock<Any?> {
    override suspend fun resumeWith(value: Any?) {
        // Once a value fails the predicate, later values skip it entirely.
        if (gate.stopped) {
            next.resumeWith(value)
            return
        }

        // The first failing value is itself passed on.
        if (!predicate(value)) {
            gate.stopped = true
            next.resumeWith(value)
        }
    }
}
