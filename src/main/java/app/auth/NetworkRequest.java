package app.auth;

/**
 * Holds the failure that a guarded collector saw, so the caller can tell it from an upstream one.
 */
public final class NetworkRequest {
    /**
     * Stays null while no failure has been recorded.
     */
    public Throwable error;
}
