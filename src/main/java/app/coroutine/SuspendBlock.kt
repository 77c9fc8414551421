/*
 * A receiver whose suspending resumeWith takes each value given to it.
 */
package app.coroutine

interface SuspendBlock<in T> {
    suspend fun resumeWith(value: T)
}
