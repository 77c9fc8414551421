package app.init;

/**
 * The coroutine scope a startup batch runs in.
 */
public interface WorkScope extends kotlinx.coroutines.CoroutineScope {
}
