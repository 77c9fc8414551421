// Stand-in for kotlin.text.StringsKt (obfuscated name), handing on to the real one.
package e6;

public final class Jfy39tyfU_2 {
    private Jfy39tyfU_2() {}

    public static boolean qY_w7(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
