// Stand-in for OkHttp's Response (obfuscated name): the status and the body, read in full.
package p6;

public final class pE7kJTQ7_2 {
    public final CbVQBak0.P5fFj_2 request;
    public final int code;
    public final String message;
    public final byte[] body;

    public pE7kJTQ7_2(CbVQBak0.P5fFj_2 request, int code, String message, byte[] body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
