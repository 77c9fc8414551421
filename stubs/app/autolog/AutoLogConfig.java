// Stand-in for the Facebook SDK's in-app purchase auto-logging switch (off unless a test turns it on).
package app.autolog;

public final class AutoLogConfig {
    public static volatile boolean enabled;

    private AutoLogConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
