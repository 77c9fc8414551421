// Stand-in for FirebaseRemoteConfigClientException: a fetch failure with its code.
package app.remoteconfig;

public final class FetchFailure extends RemoteConfigException {
    public final int code;

    public FetchFailure(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
