// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated name).
package w5;

public abstract class yd7WBRA_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public yd7WBRA_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
