// Stand-in for Kotlin's lazy { } (readable name): the value is built once from its initializer on first getValue().
package runtime;

import kotlin.jvm.functions.Function0;

public class LazyPrefs extends m5.EKpo2cn7N6_2 {
    public LazyPrefs(Function0 initializer) { super(initializer); }
}
