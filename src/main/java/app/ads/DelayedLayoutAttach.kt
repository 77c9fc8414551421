/*
 * Pauses for 200 ms on the coroutine it is invoked in, then has the holder fill the container
 * using the lifecycle and flag given at construction.
 */
package app.ads

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedLayoutAttach(
    private val handler: NativeAdHolder,
    private val container: FrameLayout,
    private val owner: Lifecycle,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    // Waits briefly before filling the container.
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        handler.populate(container, owner, flag)
    }
}
