// Stand-in for the error handler type of kotlinx.coroutines.flow's catch operator (readable name).
package recovery

import app.coroutine.SuspendBlock

typealias ErrorAction = suspend (SuspendBlock<Any?>, Throwable) -> Unit
