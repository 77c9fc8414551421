// Stand-in for kotlin.jvm.functions.Function1 (readable name): invoke(x) runs apply(x).
package app.functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
    Object apply(Object input);

    @Override default Object invoke(Object input) { return apply(input); }
}
