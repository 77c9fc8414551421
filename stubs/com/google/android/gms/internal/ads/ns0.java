// Stand-in for the ads SDK's LMD overlay event: a code and a session token.
package com.google.android.gms.internal.ads;

public final class ns0 {
    public final int l82KXhsm;
    public final String TYnUOSnz;

    public ns0(int code, String token) {
        this.l82KXhsm = code;
        this.TYnUOSnz = token;
    }
}
