// Stand-in for kotlin.jvm.functions.Function0 (readable name).
package callbacks;

public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
