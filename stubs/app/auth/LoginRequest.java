// Stand-in for the Facebook SDK's LoginClient.Request: the login attempt a result belongs to.
package app.auth;

public final class LoginRequest {
}
