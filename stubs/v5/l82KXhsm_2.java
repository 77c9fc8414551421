// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name): invoke() runs TYnUOSnz().
package v5;

import kotlin.jvm.functions.Function0;

public interface l82KXhsm_2 extends Function0 {
    Object TYnUOSnz();

    @Override default Object invoke() { return TYnUOSnz(); }
}
