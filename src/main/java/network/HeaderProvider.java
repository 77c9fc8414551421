package network;

import okhttp3.Headers;

/** The headers every analytics upload carries. */
public final class HeaderProvider {
    private final Headers headers;

    private HeaderProvider(Headers headers) {
        this.headers = headers;
    }

    public static HeaderProvider getHeaders() {
        return new HeaderProvider(Headers.of("Content-Type", "application/json; charset=utf-8"));
    }

    /** A builder holding these headers, for the request builder to add to. */
    public Headers.Builder newBuilder() {
        return headers.newBuilder();
    }
}
