// Stand-in for Google Mobile Ads NativeAdView: holds the asset views, records the impression and clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import nativeads.NativeAdItem;

public final class NativeAdView extends FrameLayout {
    public View headlineView;
    public View bodyView;
    public View iconView;
    public View callToActionView;
    public MediaView mediaView;
    public NativeAdItem nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    // Binding the ad wires its click to the call-to-action and records its impression on the main looper.
    public void setNativeAd(NativeAdItem ad) {
        nativeAd = ad;
        // Only call-to-action clicks here; the SDK tracks clicks on all asset views.
        if (callToActionView != null) {
            callToActionView.setOnClickListener(v -> ad.performClick());
        }
        InterstitialAd.postMain(ad::recordImpression);
    }
}
