// Stand-in for the Facebook SDK's LoginLogger companion: the shared instance the login code touches.
package app.auth;

public final class AuthLogger {
    public static final AuthLogger mode = new AuthLogger();

    private AuthLogger() {
    }
}
