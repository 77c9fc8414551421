// Stand-in for OkHttp's RealCall.AsyncCall: runs the transfer on the dispatcher's executor.
package okhttp;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import analytics.upload.InstallCallback;

public final class AsyncCall implements Runnable {
    public final RealCall call;
    private final InstallCallback callback;
    /** Calls running to this host, shared by the calls to one host. */
    public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

    public AsyncCall(RealCall call, InstallCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    public String host() {
        return call.originalRequest.url().host();
    }

    @Override
    public void run() {
        // A failed transfer is only logged here. OkHttp would call the callback's onFailure.
        try {
            callback.onComplete(call, call.client.transfer(call.originalRequest));
        } catch (IOException | RuntimeException e) {
            Logger.getLogger("OkHttp").log(Level.INFO, "Callback failure for call to " + call.originalRequest.url(), e);
        } finally {
            call.client.dispatcher.finished(this);
        }
    }
}
