// Stand-in for a Volley network response as the ads SDK names it.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class f4_2 {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public f4_2(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
