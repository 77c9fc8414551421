package analytics.upload;

import java.util.concurrent.TimeUnit;

import p6.NDdoBr_Z_2;
import p6.SfxH9hoP1_2;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the shared HTTP client that AnalyticsUploader uses.
 */
public final class HttpClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory(0);

    @Override
    public final Object invoke() {
        // Each of the four builder fields is set from the same seconds-based conversion.
        SfxH9hoP1_2 builder = new SfxH9hoP1_2();
        TimeUnit unit = TimeUnit.SECONDS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
        builder.SfxH9hoP1 = q6.TYnUOSnz_2.TYnUOSnz(unit);
        builder._6yct4MZmL = q6.TYnUOSnz_2.TYnUOSnz(unit);
        builder.j03tVMPcWi = q6.TYnUOSnz_2.TYnUOSnz(unit);
        builder.NDdoBr_Z = q6.TYnUOSnz_2.TYnUOSnz(unit);
        // This builder flag is switched on for every client built here.
        builder.e9l7DPuawh = true;
        return new NDdoBr_Z_2(builder);
    }

    public HttpClientFactory(int i) {
        super(i);
    }
}
