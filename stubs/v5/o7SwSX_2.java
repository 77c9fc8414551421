// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name): invoke(a, b) runs Jfy39tyfU(a, b).
package v5;

import kotlin.jvm.functions.Function2;

public interface o7SwSX_2 extends Function2<Object, Object, Object> {
    Object Jfy39tyfU(Object a, Object b);

    /** A plain Kotlin continuation is wrapped so that suspend steps written on p5 types accept it. */
    @Override default Object invoke(Object a, Object b) { return Jfy39tyfU(a, p5.yd7WBRA_2.wrap(b)); }
}
