package analytics.upload;

import app.install.AppConfigStore;

import kotlin.text.StringsKt;

import java.util.ArrayDeque;

import kotlin.Lazy;

import network.HeaderProvider;

import org.json.JSONObject;

import p6.HWuE3_2;
import p6.NDdoBr_Z_2;
import p6.P5fFj_2;
import p6.fh9W7u8ho_2;
import p6.o7SwSX_2;

import t6.K6tlsQ_2;

import x6.vf8Bh7H_zi_2;

public abstract class AnalyticsUploader {
    public static final Lazy client = kotlin.LazyKt.lazy(HttpClientFactory.INSTANCE);

    public static void upload(JSONObject payload, boolean isInstall) {
        // Install payloads are sent once; the flag is set only after a completed response.
        if (isInstall && AppConfigStore.getPrefs().getBoolean("installUploaded", false)) {
            return;
        }

        byte[] body = payload.toString().getBytes(kotlin.text.Charsets.UTF_8);
        long offset = 0;
        long byteCount = body.length;
        byte[] emptyBytes = q6.TYnUOSnz_2.l82KXhsm;
        // With offset 0 and byteCount equal to the array length, this range check always passes.
        if ((offset | byteCount) < 0L || offset > body.length || body.length - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // The request body covers the whole encoded payload, starting at offset 0.
        P5fFj_2 requestBody = new P5fFj_2(body.length, 0, null, body);

        fh9W7u8ho_2 requestBuilder = new fh9W7u8ho_2();
        // The current time in milliseconds is appended, so every request gets a distinct URL.
        String url = "https://collector.example/angelina/couplet?po=" + AppConfigStore.getOrCreateUserId()
                + "&ember="
                + System.currentTimeMillis();
        // WebSocket schemes are mapped to their HTTP equivalents
        if (StringsKt.startsWith(url, "ws:", true)) {
            // Strips the 3-character "ws:" prefix before prepending "http:"; the "wss:" branch
            // below strips 4.
            url = "http:" + url.substring(3);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            url = "https:" + url.substring(4);
        }
        char[] hexDigits = HWuE3_2.CbVQBak0;
        o7SwSX_2 urlBuilder = new o7SwSX_2();
        urlBuilder.TYnUOSnz(null, url);
        requestBuilder.l82KXhsm = urlBuilder.l82KXhsm();

        requestBuilder.CIhnLP = HeaderProvider.getHeaders().yd7WBRA();
        requestBuilder.CIhnLP("POST", requestBody);

        CbVQBak0.P5fFj_2 request = requestBuilder.l82KXhsm();
        NDdoBr_Z_2 httpClient = (NDdoBr_Z_2) client.getValue();

        t6.EKpo2cn7N6_2 call = new t6.EKpo2cn7N6_2(httpClient, request, false);
        InstallCallback callback = new InstallCallback(isInstall);
        // A call may run only once; a second start throws.
        if (!call.FgY228.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        vf8Bh7H_zi_2 platform = vf8Bh7H_zi_2.l82KXhsm;
        call.Awsd1P_gq = vf8Bh7H_zi_2.l82KXhsm.yd7WBRA();
        b3.TYnUOSnz_2 dispatcher = call.n_bEr.n_bEr;
        K6tlsQ_2 asyncCall = new K6tlsQ_2(call, callback);
        // The queue change and host-counter sharing happen under the dispatcher lock; promotion
        // runs after the lock is released.
        synchronized (dispatcher) {
            ((ArrayDeque) dispatcher.K6tlsQ).add(asyncCall);
            if (!call.p4YAp) {
                // Share the per-host counter with a queued call to the same host
                K6tlsQ_2 sameHostCall = dispatcher.r8shGECutQ(((HWuE3_2) call.pE7kJTQ7.TYnUOSnz).r8shGECutQ);
                if (sameHostCall != null) {
                    asyncCall.pE7kJTQ7 = sameHostCall.pE7kJTQ7;
                }
            }
        }
        // Runs after the lock is released so queued calls can be promoted to running.
        dispatcher.e9l7DPuawh();
    }
}
