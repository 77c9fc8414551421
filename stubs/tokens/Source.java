// Stand-in for the Facebook SDK's AccessTokenSource (only the value the login code names).
package tokens;

public enum Source {
    FACEBOOK_APPLICATION_SERVICE
}
