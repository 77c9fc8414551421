// Stand-in for kotlin.text.StringsKt (readable name), handing on to the real one.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    public static boolean contains(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }

    /** indexOf$default: mask bit 2 takes startIndex 0, bit 4 takes ignoreCase false. */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(s, c, startIndex, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** True when other occurs in s at index start. */
    public static boolean regionMatches(String s, int start, String other, boolean ignoreCase) {
        return StringsKt.startsWith(s, other, start, ignoreCase);
    }
}
