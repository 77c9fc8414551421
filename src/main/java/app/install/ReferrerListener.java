/*
 * Handles the install referrer connection result. On OK it reads the referrer details, commits the
 * referrer string to the app preferences and uploads a payload built from the details.
 */
package app.install;

import analytics.upload.AnalyticsUploader;

import app.unity.bridge.UnityBridgeUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Receives the install referrer at startup: saves it for ReferralChecker, uploads the install
 * payload (once; AnalyticsUploader keeps the flag) and ends the connection.
 */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    public ReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // Any other code returns before the try, so nothing is saved and
        // ReferralChecker.isAvailable stays false.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            return;
        }
        try {
            ReferrerDetails details = this.client.getInstallReferrer();
            String referrer = details.getInstallReferrer();
            // commit writes synchronously, so the key exists before the upload starts. A null
            // referrer is saved as empty, which isNonDeveloperInstall treats as no campaign
            // install.
            AppConfigStore.getPrefs().edit().putString("referrer", referrer != null ? referrer : "").commit();
            AnalyticsUploader.upload(UnityBridgeUtils.Companion.buildInstallReferrerPayload(details), true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.client.endConnection();
        }
    }
}
