// Stand-in for OkHttpClient: owns the dispatcher and hands transfers to the real OkHttp client.
package okhttp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpClient {
    public final Dispatcher dispatcher = new Dispatcher();
    /**
     * When set (e.g. "http://127.0.0.1:8080/"), requests go to this scheme, host and port instead; runs and tests
     * set it through the collector.url system property, so nothing reaches the address written in the code.
     */
    public volatile String baseUrlOverride = System.getProperty("collector.url");
    private final OkHttpClient delegate;

    public HttpClient(OkHttpClient.Builder builder) {
        delegate = builder.build();
    }

    /** Performs the request and reads the response body in full. */
    public Response transfer(Request request) throws IOException {
        HttpUrl url = request.url();
        String override = baseUrlOverride;
        if (override != null) {
            HttpUrl base = HttpUrl.get(override);
            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        Request.Builder real = request.newBuilder().url(url);
        try (Response response = delegate.newCall(real.build()).execute()) {
            ResponseBody body = response.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            return response.newBuilder().request(request)
                    .body(ResponseBody.create(bytes, body == null ? null : body.contentType())).build();
        }
    }
}
