// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (readable name).
package app.lambdas;

public abstract class ReferenceFunction extends kotlin.jvm.internal.FunctionReferenceImpl {
    public ReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
