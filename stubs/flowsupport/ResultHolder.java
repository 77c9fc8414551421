// Stand-in for the base of kotlinx.coroutines' result-holding continuations (readable name).
package flowsupport;

public abstract class ResultHolder {
}
