// Stand-in for FirebaseRemoteConfigException.
package app.remoteconfig;

/**
 * This extends plain Exception and carries no code, unlike the Firebase class.
 */
public class RemoteConfigException extends Exception {
    public RemoteConfigException(String message) {
        super(message);
    }

    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
