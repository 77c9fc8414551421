// Stand-in for kotlinx.coroutines' platform exception handler service (readable name).
package platform;

public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
}
