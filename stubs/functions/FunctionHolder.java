// Stand-in for kotlin.jvm.internal.FunctionAdapter (readable name): marks an adapter that wraps a function.
package functions;

public interface FunctionHolder {
}
