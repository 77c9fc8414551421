// Stand-in for kotlin.coroutines.intrinsics (readable name), handing on to kotlin-stdlib.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation create(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
