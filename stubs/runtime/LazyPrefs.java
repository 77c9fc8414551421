// Stand-in for Kotlin's lazy { } (readable name): the value is built once from its initializer on first getValue().
package runtime;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

public class LazyPrefs implements Lazy<Object> {
    private final Lazy<Object> delegate;

    @SuppressWarnings("unchecked")
    public LazyPrefs(Function0 initializer) { this.delegate = LazyKt.lazy((Function0<Object>) initializer); }

    @Override public Object getValue() { return delegate.getValue(); }

    @Override public boolean isInitialized() { return delegate.isInitialized(); }

    @Override public String toString() { return delegate.toString(); }
}
