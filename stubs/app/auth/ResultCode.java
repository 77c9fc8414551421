// Stand-in for the Facebook SDK's LoginClient.Result.Code (only the value the login code names).
package app.auth;

public enum ResultCode {
    ERROR
}
