// Stand-in for the measurement SDK's log level switch map: one-based level type to channel code.
package measurement;

public final class LogLevelSwitch {
    // Level 1 debug, 2 error, 3 warning, 4 info, 5 verbose.
    public static final int[] ordinals = {1, 2, 3, 4, 5};
}
