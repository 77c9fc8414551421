// Stand-in for OkHttp's byte-array RequestBody (obfuscated name).
package p6;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class P5fFj_2 {
    public final int byteCount;
    public final int offset;
    public final MediaType contentType;
    public final byte[] content;

    public P5fFj_2(int byteCount, int offset, MediaType contentType, byte[] content) {
        this.byteCount = byteCount;
        this.offset = offset;
        this.contentType = contentType;
        this.content = content;
    }

    RequestBody toOkHttp() {
        return RequestBody.create(content, contentType, offset, byteCount);
    }
}
