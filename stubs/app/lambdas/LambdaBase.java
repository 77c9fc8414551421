// Stand-in for kotlin.jvm.internal.Lambda (readable name).
package app.lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) { super(arity); }
}
