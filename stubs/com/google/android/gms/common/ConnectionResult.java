// Stand-in for Play services ConnectionResult: the status code of a connection attempt (0 is success).
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
