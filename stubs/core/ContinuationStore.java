// Stand-in for kotlin.coroutines.Continuation as a coroutine's receiver and completion (readable name).
package core;

public interface ContinuationStore extends kotlin.coroutines.Continuation<Object> {
}
