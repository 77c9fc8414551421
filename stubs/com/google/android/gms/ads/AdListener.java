// Stand-in for Google Mobile Ads AdListener: click, open and load-failure callbacks of a native ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    // The ad was clicked.
    public void onAdClicked() {
    }

    // The ad opened an overlay or left the app after a click.
    public void onAdOpened() {
    }

    // The ad failed to load.
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
