// Stand-in for kotlin.text.Charsets (obfuscated name).
package e6;

import java.nio.charset.Charset;

public final class l82KXhsm_2 {
    public static final Charset l82KXhsm = kotlin.text.Charsets.UTF_8;

    private l82KXhsm_2() {}
}
