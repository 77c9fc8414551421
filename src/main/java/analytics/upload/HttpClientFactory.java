/*
 * Lazy initializer that builds the shared HTTP client with 10-second call, connect, read and write
 * timeouts and with retry on connection failure turned on.
 */
package analytics.upload;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import okhttp.HttpClient;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientFactory extends Lambda implements Function0 {
    /**
     * This single instance is passed to LazyKt.lazy in AnalyticsUploader, so invoke runs there
     * only on the first getValue.
     */
    public static final HttpClientFactory INSTANCE = new HttpClientFactory(0);

    @Override
    public final Object invoke() {
        // Each of the four timeouts is set to 10 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.callTimeout(10, unit);
        builder.connectTimeout(10, unit);
        builder.readTimeout(10, unit);
        builder.writeTimeout(10, unit);
        builder.retryOnConnectionFailure(true);
        return new HttpClient(builder);
    }

    public HttpClientFactory(int i) {
        super(i);
    }
}
