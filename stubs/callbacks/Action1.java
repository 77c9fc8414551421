// Stand-in for kotlin.jvm.functions.Function1 (readable name).
package callbacks;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
