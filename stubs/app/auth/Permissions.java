// Stand-in for the Facebook SDK's parsed permission lists (granted, declined, expired).
package app.auth;

import java.util.List;

public final class Permissions {
    public List<String> granted;
    public List<String> declined;
    public List<String> expired;
}
