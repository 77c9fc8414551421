// Stand-in for OkHttp's Request.Builder (obfuscated name).
package p6;

import okhttp3.Headers;

public final class fh9W7u8ho_2 {
    public HWuE3_2 l82KXhsm;
    public Headers.Builder CIhnLP = new Headers.Builder();
    private String method = "GET";
    private P5fFj_2 body;

    public fh9W7u8ho_2 CIhnLP(String method, P5fFj_2 body) {
        if (method.isEmpty()) throw new IllegalArgumentException("method.isEmpty() == true");
        this.method = method;
        this.body = body;
        return this;
    }

    public CbVQBak0.P5fFj_2 l82KXhsm() {
        if (l82KXhsm == null) throw new IllegalStateException("url == null");
        return new CbVQBak0.P5fFj_2(l82KXhsm, method, CIhnLP.build(), body);
    }
}
