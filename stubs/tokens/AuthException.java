// Stand-in for the Facebook SDK's FacebookException, thrown by the login helpers.
package tokens;

public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
