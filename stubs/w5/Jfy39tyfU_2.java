// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name).
package w5;

public abstract class Jfy39tyfU_2 extends kotlin.jvm.internal.Lambda {
    public Jfy39tyfU_2(int arity) { super(arity); }
}
