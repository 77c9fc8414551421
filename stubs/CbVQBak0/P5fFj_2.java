// Stand-in for OkHttp's Request (obfuscated name).
package CbVQBak0;

import okhttp3.Headers;

import p6.HWuE3_2;

public final class P5fFj_2 {
    public final HWuE3_2 TYnUOSnz;
    public final String method;
    public final Headers headers;
    public final p6.P5fFj_2 body;

    public P5fFj_2(HWuE3_2 url, String method, Headers headers, p6.P5fFj_2 body) {
        this.TYnUOSnz = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
