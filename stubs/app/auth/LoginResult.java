// Stand-in for the Facebook SDK's LoginClient.Result: holds the outcome of a login attempt.
package app.auth;

import tokens.AccessToken;
import tokens.AuthenticationToken;

/**
 * Unlike the SDK's Result, this stub has no loggingExtras or extraData fields.
 */
public final class LoginResult {
    public final LoginRequest request;
    public final ResultCode code;
    public final AccessToken token;
    public final AuthenticationToken authenticationToken;
    public final String errorMessage;
    public final String errorCode;

    public LoginResult(LoginRequest request, ResultCode code, AccessToken token, AuthenticationToken authenticationToken,
            String errorMessage, String errorCode) {
        this.request = request;
        this.code = code;
        this.token = token;
        this.authenticationToken = authenticationToken;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
