// Stand-in for Google Mobile Ads FullScreenContentCallback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    // Impression recorded.
    public void onAdImpression() {
    }

    // The ad failed to show.
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    // The ad was clicked.
    public void onAdClicked() {
    }

    // The ad was dismissed.
    public void onAdDismissedFullScreenContent() {
    }

    // The ad showed its full-screen content.
    public void onAdShowedFullScreenContent() {
    }
}
