// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name): invoke(x) runs CbVQBak0(x).
package v5;

import kotlin.jvm.functions.Function1;

public interface vf8Bh7H_zi_2 extends Function1 {
    Object CbVQBak0(Object arg);

    @Override default Object invoke(Object arg) { return CbVQBak0(arg); }
}
