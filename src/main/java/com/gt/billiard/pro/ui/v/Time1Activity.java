package com.gt.billiard.pro.ui.v;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdRegistry;
import app.ads.FullScreenAdListener;
import app.ads.InterstitialAdRequest;
import app.clicks.ViewClicks;
import app.flow.FinishAction;
import app.layout.TextPairBinding;
import app.session.ConnectionState;
import app.ui.screen.Time1BindingInflater;

import base.BaseActivity;

import com.google.android.gms.internal.ads.jo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The add-time screen: its button shows the time ad (an interstitial when that is not loaded)
 * and, when the ad ends, the minutes are added to the connection time credit.
 */
public final class Time1Activity extends BaseActivity<TextPairBinding> implements FinishAction {
    public static final Companion Companion = new Companion();

    public int minutes;

    public Time1Activity() {
        super(Time1BindingInflater.INSTANCE);
    }

    @Override
    public final void observeLiveData() {
        // 15 minutes when the extra is missing, the same value the main screen passes to start.
        minutes = getIntent().getIntExtra("minutes", 15);
        TextPairBinding binding = getBinding();
        binding.secondText.setText("+" + minutes + " min");
        ViewClicks.setOnClick(binding.firstText, new Function0<Object>() {
            @Override
            public Object invoke() {
                showAd();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Loading starts on the first resume, before the button can show the ad.
     */
    @Override
    public final void setupAds() {
        ((InterstitialAdRequest) AdRegistry.requestSlot.getValue()).loadAd();
    }

    /** The time ad when it is loaded, else an interstitial; either way onFinished adds the time. */
    public final void showAd() {
        InterstitialAdRequest timeAd = (InterstitialAdRequest) AdRegistry.requestSlot.getValue();
        // Both checks are needed: the ad must be loaded and must be a jo for the cast and callback
        // below; anything else falls back to the banner slot's ad.
        if (timeAd.isLoaded() && timeAd.loadedAd instanceof jo) {
            jo ad = (jo) timeAd.loadedAd;
            ad.setFullScreenContentCallback(new FullScreenAdListener(timeAd, this, this, ad));
            ad.show(this);
        } else {
            AdRegistry.getBannerAd().show(this, new Function0<Object>() {
                @Override
                public Object invoke() {
                    onFinished();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void onFinished() {
        // Reached from either path, so the time is added once for each finished ad, and then the
        // screen closes.
        ConnectionState.addTime(minutes);
        finish();
    }

    public static final class Companion {
        /** Opens the add-time screen for that many minutes. */
        public final void start(Activity activity, int minutes) {
            Intent intent = new Intent(activity, Time1Activity.class);
            intent.putExtra("minutes", minutes);
            activity.startActivity(intent);
        }
    }
}
