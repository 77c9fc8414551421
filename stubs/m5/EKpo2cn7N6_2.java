// Stand-in for Kotlin's SynchronizedLazyImpl (obfuscated name): built once from its initializer, then cached.
package m5;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class EKpo2cn7N6_2 implements Lazy<Object> {
    private final Lazy<Object> delegate;

    @SuppressWarnings("unchecked")
    public EKpo2cn7N6_2(Function0 initializer) {
        this.delegate = kotlin.LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override public Object getValue() { return delegate.getValue(); }

    @Override public boolean isInitialized() { return delegate.isInitialized(); }

    public final Object l82KXhsm() { return delegate.getValue(); }

    public final Object get() { return delegate.getValue(); }

    @Override public String toString() { return delegate.toString(); }
}
