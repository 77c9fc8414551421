// Stand-in for kotlin.jvm.internal.Lambda (readable name).
package functions;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) { super(arity); }
}
