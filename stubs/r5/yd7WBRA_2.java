// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name): CIhnLP is create, vf8Bh7H_zi is invokeSuspend.
package r5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class yd7WBRA_2 extends SuspendLambda implements p5.yd7WBRA_2 {
    @SuppressWarnings("unchecked")
    public yd7WBRA_2(int arity, p5.yd7WBRA_2 completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract p5.yd7WBRA_2 CIhnLP(Object value, p5.yd7WBRA_2 completion);

    public abstract Object vf8Bh7H_zi(Object result);

    @Override
    protected final Object invokeSuspend(Object result) { return vf8Bh7H_zi(result); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) { return CIhnLP(value, p5.yd7WBRA_2.wrap(completion)); }
}
