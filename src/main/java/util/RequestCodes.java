package util;

/**
 * The next request code for a PendingIntent; each use takes it and advances it, so no two
 * PendingIntents of the app share one.
 */
public final class RequestCodes {
    public static int next = 1;

    private RequestCodes() {
    }
}
