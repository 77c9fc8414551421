// Stand-in for the Play Install Referrer client: no Play Store; answers on the main looper from its own static state.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    // Test hooks: what the "Play Store" reports. Empty referrer and zero timestamps by default.
    public static int responseCode = InstallReferrerResponse.OK;
    public static String referrer = "";
    public static String installVersion = "";
    public static long referrerClickTimestampSeconds;
    public static long installBeginTimestampSeconds;
    public static long referrerClickTimestampServerSeconds;
    public static long installBeginTimestampServerSeconds;

    public final Context context;
    private boolean connected;

    private InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        // Never binds to the Play Store: it posts the static responseCode to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            int code = responseCode;
            connected = code == InstallReferrerResponse.OK;
            listener.onInstallReferrerSetupFinished(code);
        });
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        // Throws RemoteException when not connected, where the library's client throws
        // IllegalStateException.
        if (!connected) {
            throw new RemoteException("Install referrer service not connected");
        }
        return new ReferrerDetails(referrer, referrerClickTimestampSeconds, installBeginTimestampSeconds,
                referrerClickTimestampServerSeconds, installBeginTimestampServerSeconds, installVersion);
    }

    public void endConnection() {
        connected = false;
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }
}
