package app.ads;

import com.gt.billiard.pro.adKing.Ad;
import com.gt.billiard.pro.adKing.AdAll;

/**
 * Holds the ad configuration and one lazily built loader for each slot.
 */
public abstract class AdRegistry {
    /**
     * This can be reassigned, so findAd always reads the current set.
     */
    public static AdAll ads = new AdAll();
    public static final m5.EKpo2cn7N6_2 interstitialSlot = new m5.EKpo2cn7N6_2(AdSlotType.ANIM2);
    public static final m5.EKpo2cn7N6_2 rewardedSlot = new m5.EKpo2cn7N6_2(AdSlotType.CANCEL);
    public static final m5.EKpo2cn7N6_2 bannerSlot = new m5.EKpo2cn7N6_2(AdSlotType.ANIM1);
    public static final m5.EKpo2cn7N6_2 nativeBannerSlot = new m5.EKpo2cn7N6_2(AdSlotType.RESULT_N);
    public static final m5.EKpo2cn7N6_2 appOpenSlot = new m5.EKpo2cn7N6_2(AdSlotType.ANIM_N);
    public static final m5.EKpo2cn7N6_2 enterSlot = new m5.EKpo2cn7N6_2(AdSlotType.ENTER);
    public static final m5.EKpo2cn7N6_2 loadingSlot = new m5.EKpo2cn7N6_2(AdSlotType.LOADING);
    public static final m5.EKpo2cn7N6_2 answerSlot = new m5.EKpo2cn7N6_2(AdSlotType.ANSWER);
    public static final m5.EKpo2cn7N6_2 backupSlot = new m5.EKpo2cn7N6_2(AdSlotType.BACKUP);
    public static final m5.EKpo2cn7N6_2 requestSlot = new m5.EKpo2cn7N6_2(AdSlotType.TIME);

    /**
     * Returns the first ad whose name matches. When nothing matches, a new Ad with that name is
     * returned instead of null, so callers never have to handle a missing entry.
     */
    public static Ad findAd(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        Iterable<?> allAds = (Iterable<?>) ads.getAds();
        Ad foundAd = null;
        for (Object item : allAds) {
            Ad ad = (Ad) item;
            if (kotlin.jvm.internal.Intrinsics.areEqual(ad.getName(), name)) {
                foundAd = ad;
                break;
            }
        }
        return foundAd != null ? foundAd : new Ad(name);
    }

    public static AdUnit getInterstitialAd() {
        // The slot builds its unit from the AdSlotType factory; the cast relies on that factory
        // returning an AdUnit for this slot type.
        return (AdUnit) interstitialSlot.l82KXhsm();
    }

    public static AdUnit getRewardedAd() {
        return (AdUnit) rewardedSlot.l82KXhsm();
    }

    public static AdUnit getBannerAd() {
        return (AdUnit) bannerSlot.l82KXhsm();
    }

    public static AdUnit getEnterAd() {
        return (AdUnit) enterSlot.l82KXhsm();
    }

    /**
     * RESULT_N and ANIM_N create NativeAdHolder instances, so these casts depend on the mapping in
     * AdSlotType.
     */
    public static NativeAdHolder getNativeBannerAd() {
        return (NativeAdHolder) nativeBannerSlot.l82KXhsm();
    }

    public static NativeAdHolder getAppOpenAd() {
        return (NativeAdHolder) appOpenSlot.l82KXhsm();
    }

    /**
     * backup_i: shown before the server list, preloaded on the home and fail screens, and the
     * last full-screen slot AdUnit borrows from before the rewarded one.
     */
    public static AdUnit getFallbackAd() {
        return (AdUnit) backupSlot.l82KXhsm();
    }
}
