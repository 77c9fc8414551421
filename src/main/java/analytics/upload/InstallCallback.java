/*
 * Completion handler that, for install uploads only, saves in preferences that the install payload
 * was sent, so AnalyticsUploader skips later install uploads.
 */
package analytics.upload;

import app.install.AppConfigStore;

import okhttp3.Response;

import okhttp.RealCall;

public final class InstallCallback {
    public final boolean installUploaded;

    public InstallCallback(boolean installUploaded) {
        this.installUploaded = installUploaded;
    }

    public final void onComplete(RealCall call, Response response) {
        if (installUploaded) {
            AppConfigStore.getPrefs().edit().putBoolean("installUploaded", true).commit();
        }
    }
}
