// Stand-in for OkHttp's HttpUrl (obfuscated name), backed by the real okhttp3.HttpUrl.
package p6;

import okhttp3.HttpUrl;

public final class HWuE3_2 {
    public static final char[] CbVQBak0 = "0123456789ABCDEF".toCharArray();

    /** The URL as written, and its parse (null when it does not parse). */
    public final String url;
    public final HttpUrl parsed;
    public final String r8shGECutQ;

    HWuE3_2(String url, HttpUrl parsed) {
        this.url = url;
        this.parsed = parsed;
        this.r8shGECutQ = parsed == null ? null : parsed.host();
    }

    @Override
    public String toString() {
        return url;
    }
}
