// Stand-in for kotlin.jvm.functions.Function0 (readable name).
package app.functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
