// Stand-in for Play services ConnectionResult: the status code of a connection attempt (0 is success).
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int pE7kJTQ7;

    public ConnectionResult(int statusCode) {
        this.pE7kJTQ7 = statusCode;
    }
}
