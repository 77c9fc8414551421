// Stand-in for Kotlin's lazy { } (readable name): the value is built once from its initializer on first getValue().
package app.util;

import kotlin.jvm.functions.Function0;

public class LazyPrefs extends runtime.LazyPrefs {
    public LazyPrefs(Function0 initializer) { super(initializer); }
}
