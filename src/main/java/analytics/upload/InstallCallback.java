package analytics.upload;

import app.install.AppConfigStore;

import p6.pE7kJTQ7_2;

import t6.EKpo2cn7N6_2;

public final class InstallCallback {
    public final boolean installUploaded;

    public InstallCallback(boolean installUploaded) {
        this.installUploaded = installUploaded;
    }

    /**
     * Runs for any completed response, whatever its status code.
     */
    public final void onComplete(EKpo2cn7N6_2 call, pE7kJTQ7_2 response) {
        if (installUploaded) {
            // commit() writes synchronously, so the flag is on disk before the next upload check.
            AppConfigStore.getPrefs().edit().putBoolean("installUploaded", true).commit();
        }
    }
}
