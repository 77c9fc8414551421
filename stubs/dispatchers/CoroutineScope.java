// Stand-in for kotlinx.coroutines.CoroutineScope (readable name).
package dispatchers;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
