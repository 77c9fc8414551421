// Stand-in for OkHttp's internal Util (obfuscated name): the empty byte array and the default timeout check.
package q6;

import java.util.concurrent.TimeUnit;

public final class TYnUOSnz_2 {
    public static final byte[] l82KXhsm = new byte[0];

    private TYnUOSnz_2() {}

    /** The default timeout of 10 in the given unit, as milliseconds (OkHttp's checkDuration). */
    public static int TYnUOSnz(TimeUnit unit) {
        long millis = unit.toMillis(10L);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        return (int) millis;
    }
}
