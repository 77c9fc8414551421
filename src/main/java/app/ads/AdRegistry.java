/*
 * Holds the app's ad slots as lazily built singletons and looks up ad configuration by name. Each
 * Lazy field wraps an AdSlotType factory, so a slot's AdUnit, NativeAdHolder or
 * InterstitialAdRequest is created on the first getter call and reused afterwards. Each getter
 * casts the lazy value to the type its factory returns.
 */
package app.ads;

import com.gt.billiard.pro.adKing.Ad;
import com.gt.billiard.pro.adKing.AdAll;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdRegistry {
    /**
     * Shared, reassignable collection that findAd reads on every call, so a replacement affects
     * later lookups.
     */
    public static AdAll ads = new AdAll();
    public static final Lazy interstitialSlot = LazyKt.lazy(AdSlotType.ANIM2);
    public static final Lazy rewardedSlot = LazyKt.lazy(AdSlotType.CANCEL);
    public static final Lazy bannerSlot = LazyKt.lazy(AdSlotType.ANIM1);
    public static final Lazy nativeBannerSlot = LazyKt.lazy(AdSlotType.RESULT_N);
    public static final Lazy appOpenSlot = LazyKt.lazy(AdSlotType.ANIM_N);
    public static final Lazy enterSlot = LazyKt.lazy(AdSlotType.ENTER);
    public static final Lazy loadingSlot = LazyKt.lazy(AdSlotType.LOADING);
    public static final Lazy answerSlot = LazyKt.lazy(AdSlotType.ANSWER);
    public static final Lazy backupSlot = LazyKt.lazy(AdSlotType.BACKUP);
    public static final Lazy requestSlot = LazyKt.lazy(AdSlotType.TIME);

    /**
     * Returns the first ad whose name equals the argument, scanning in the collection's order.
     * When none matches it returns a fresh Ad built with that name instead of null, so callers
     * never get null. Example: findAd("enter_i") with no such entry yields new Ad("enter_i").
     */
    public static Ad findAd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterable<?> allAds = (Iterable<?>) ads.getAds();
        Ad foundAd = null;
        for (Object item : allAds) {
            Ad ad = (Ad) item;
            if (Intrinsics.areEqual(ad.getName(), name)) {
                foundAd = ad;
                break;
            }
        }
        return foundAd != null ? foundAd : new Ad(name);
    }

    public static AdUnit getInterstitialAd() {
        return (AdUnit) interstitialSlot.getValue();
    }

    public static AdUnit getRewardedAd() {
        return (AdUnit) rewardedSlot.getValue();
    }

    public static AdUnit getBannerAd() {
        return (AdUnit) bannerSlot.getValue();
    }

    public static AdUnit getEnterAd() {
        return (AdUnit) enterSlot.getValue();
    }

    public static NativeAdHolder getNativeBannerAd() {
        return (NativeAdHolder) nativeBannerSlot.getValue();
    }

    public static NativeAdHolder getAppOpenAd() {
        return (NativeAdHolder) appOpenSlot.getValue();
    }

    /**
     * backup_i: shown before the server list, preloaded on the home and fail screens, and the
     * last full-screen slot AdUnit borrows from before the rewarded one.
     */
    public static AdUnit getFallbackAd() {
        return (AdUnit) backupSlot.getValue();
    }
}
