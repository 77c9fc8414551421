// Stand-in for Firebase Installations InstallationTokenResult: the auth token string.
package install;

public final class InstallationAuthToken {
    public final String token;

    public InstallationAuthToken(String token) {
        this.token = token;
    }
}
