// Stand-in for the Facebook SDK's permission-parsing companion: the shared instance the login code touches.
package app.auth;

public final class PermissionsParser {
    public static final PermissionsParser mode = new PermissionsParser();

    private PermissionsParser() {
    }
}
