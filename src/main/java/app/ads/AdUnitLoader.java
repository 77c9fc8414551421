/*
 * Loads, caches and gates one named ad unit, and reports the revenue its impressions earn. loadAd
 * checks canShow against the ad's config and daily counters, then calls the subclass's requestAd,
 * and retryLoad allows one more attempt after a failure. recordShow and recordClick bump per-day
 * counters in shared preferences that canShow later reads back. onPaidEvent sends each paid
 * impression to AdGate, Firebase-style analytics, a purchase logger and Adjust, and keeps a
 * running revenue total until it passes a threshold.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import app.admob.AdResponse;
import app.admob.NetworkRequest;
import app.analytics2.AnalyticsHolder;
import app.autolog.AutoLogConfig;
import app.bundle.BundleCompat;
import appcontext.AppContext;
import app.events.EventLogger;
import app.events.EventSender;
import app.gate.AdGate;
import app.guard.SdkGuard;
import app.install.AppConfigStore;
import app.install.ReferralChecker;
import runtime.Checks;
import app.lang.QuizQuestion;
import app.time.DayTracker;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.measurement.o3jnxsf_2;
import com.google.android.gms.internal.measurement.wcxAq_2;
import com.gt.billiard.pro.adKing.Ad;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/**
 * Subclasses supply requestAd; the shared state below tracks whether a load is pending, the cached
 * ad and how often it was retried.
 */
public abstract class AdUnitLoader {
    public final String adName;
    /**
     * Looked up again on every loadAd call, so config changes in AdRegistry take effect on the
     * next load.
     */
    public Ad config;
    /**
     * Counts failed attempts since the last loadAd; read and bumped by retryLoad.
     */
    public int retryCount;
    /**
     * Compared with the current time in loadAd to expire the cached ad.
     */
    public long lastLoadTime;
    /**
     * Null means no ad is ready; isLoaded and the show path depend on that.
     */
    public Object loadedAd;
    /**
     * Set while a load is in flight so repeated loadAd calls do nothing until retryLoad gives up
     * and clears it.
     */
    public boolean isLoadRequested;
    /**
     * When set, loadAd requests a new ad even if one is cached.
     */
    public boolean isDisabled;
    public String label;

    public AdUnitLoader(String adName) {
        this.adName = adName;
        this.config = AdRegistry.findAd(adName);
        this.label = "";
    }

    /**
     * Only starts a request when none is pending and canShow allows the unit today.
     */
    public final void loadAd() {
        if (this.isLoadRequested) return;
        Ad found = AdRegistry.findAd(this.adName);
        this.config = found;
        if (!this.canShow()) return;

        // A cached ad expires after 40 minutes.
        long now = System.currentTimeMillis();
        if (now - this.lastLoadTime > 2400000L) {
            this.loadedAd = null;
        }
        // A cached ad is kept only while the unit is not disabled and AdGate is enabled; otherwise
        // a fresh request replaces it.
        if (this.loadedAd != null) {
            if (!this.isDisabled && AdGate.isEnabled()) return;
        }
        // A new load gets a fresh retry budget for retryLoad.
        this.retryCount = 0;
        this.requestAd();
        this.isLoadRequested = true;
    }

    /**
     * Post-increments the count, so only the first failure re-requests: with retryCount 0 it
     * requests and stores 1, and the next call sees 1 and clears isLoadRequested so a later loadAd
     * can start over.
     */
    public final void retryLoad() {
        int count = this.retryCount;
        this.retryCount = count + 1;
        if (count < 1) {
            this.requestAd();
        } else {
            this.isLoadRequested = false;
        }
    }

    public final boolean isLoaded() {
        return this.loadedAd != null;
    }

    /**
     * Fans one paid-impression value out to several reporting channels; a missing request or
     * response info yields an empty network name rather than null.
     */
    public final void onPaidEvent(String callerClass, AdValue adValue, NetworkRequest networkRequest) {
        Checks.checkParameter(adValue, "adValue");
        String networkName;
        if (networkRequest != null) {
            AdResponse response = networkRequest.responseInfo;
            networkName = response != null ? response.adapter.adapterName : null;
        } else {
            networkName = null;
        }
        if (networkName == null) {
            networkName = "";
        }

        String currency = adValue.currencyCode;
        Checks.checkExpression(currency, "getCurrencyCode(...)");

        int precisionType = adValue.precisionType;
        // Maps the ad value precision code to its name; unknown codes are reported as "Invalid".
        String precisionTypeName = switch (precisionType) {
            case 0 -> "UNKNOWN";
            case 1 -> "ESTIMATED";
            case 2 -> "PUBLISHER_PROVIDED";
            case 3 -> "PRECISE";
            default -> "Invalid";
        };

        double value = adValue.value;

        AdGate.report(new AdRevenueReporter(value, currency, networkName, this, callerClass, precisionTypeName));

        // This event carries the raw micros value, unlike the totals below.
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        bundle.putString("currency", currency);
        bundle.putString("precisionType", precisionTypeName);
        wcxAq_2 client = AnalyticsHolder.getAnalytics().client;
        client.getClass();
        client.e9l7DPuawh(new o3jnxsf_2(client, null, "Ad_Impression_Revenue", bundle, false));

        // Revenue is accumulated until it reaches 0.01, then reported as a total.
        SharedPreferences prefs2 = AppConfigStore.getPrefs();
        // With value 4000 micros (0.004) and a stored 0.007, total is 0.011, which passes 0.01, is
        // sent and resets the stored sum to 0; a smaller total is stored for the next impression.
        // The running sum is kept as a float.
        float total = (float) (value / 1000000) + prefs2.getFloat("to_imp", 0.0f);
        if ((double) total >= 0.01) {
            Bundle b2 = new Bundle();
            b2.putDouble("value", total);
            b2.putString("currency", currency);
            wcxAq_2 totalClient = AnalyticsHolder.getAnalytics().client;
            totalClient.getClass();
            totalClient.e9l7DPuawh(new o3jnxsf_2(totalClient, null, "Total_Ads_Revenue_001", b2, false));
            AppConfigStore.getPrefs().edit().putFloat("to_imp", 0.0f).commit();
        } else {
            AppConfigStore.getPrefs().edit().putFloat("to_imp", total).commit();
        }

        // AdMob values are in micros, so 25000 becomes 0.025 in the currency unit. The impression
        // bundle above sends the raw value; the total is kept in currency units.
        double valueInDollars = (double) adValue.value / 1000000;
        EventLogger logger = new EventLogger(AppContext.getApplication());
        BigDecimal price = new BigDecimal(String.valueOf(valueInDollars));
        Currency cur = Currency.getInstance(currency);
        // A single string pair is converted, so it lands in the CharSequence branch below; the
        // other branches cover the general key/value conversion.
        QuizQuestion[] pairs = new QuizQuestion[]{new QuizQuestion("precisionType", precisionTypeName)};
        Bundle params = new Bundle(1);
        for (QuizQuestion pair : pairs) {
            String key = (String) pair.key;
            Object val = pair.value;
            if (val == null) {
                params.putString(key, null);
            } else if (val instanceof Boolean) {
                params.putBoolean(key, ((Boolean) val).booleanValue());
            } else if (val instanceof Byte) {
                params.putByte(key, ((Number) val).byteValue());
            } else if (val instanceof Character) {
                params.putChar(key, ((Character) val).charValue());
            } else if (val instanceof Double) {
                params.putDouble(key, ((Number) val).doubleValue());
            } else if (val instanceof Float) {
                params.putFloat(key, ((Number) val).floatValue());
            } else if (val instanceof Integer) {
                params.putInt(key, ((Number) val).intValue());
            } else if (val instanceof Long) {
                params.putLong(key, ((Number) val).longValue());
            } else if (val instanceof Short) {
                params.putShort(key, ((Number) val).shortValue());
            } else if (val instanceof Bundle) {
                params.putBundle(key, (Bundle) val);
            } else if (val instanceof CharSequence) {
                params.putCharSequence(key, (CharSequence) val);
            } else if (val instanceof Parcelable) {
                params.putParcelable(key, (Parcelable) val);
            } else if (val instanceof boolean[]) {
                params.putBooleanArray(key, (boolean[]) val);
            } else if (val instanceof byte[]) {
                params.putByteArray(key, (byte[]) val);
            } else if (val instanceof char[]) {
                params.putCharArray(key, (char[]) val);
            } else if (val instanceof double[]) {
                params.putDoubleArray(key, (double[]) val);
            } else if (val instanceof float[]) {
                params.putFloatArray(key, (float[]) val);
            } else if (val instanceof int[]) {
                params.putIntArray(key, (int[]) val);
            } else if (val instanceof long[]) {
                params.putLongArray(key, (long[]) val);
            } else if (val instanceof short[]) {
                params.putShortArray(key, (short[]) val);
            } else if (val instanceof Object[]) {
                Class<?> cls = val.getClass().getComponentType();
                Checks.checkComponentType(cls);
                if (Parcelable.class.isAssignableFrom(cls)) {
                    params.putParcelableArray(key, (Parcelable[]) val);
                } else if (String.class.isAssignableFrom(cls)) {
                    params.putStringArray(key, (String[]) val);
                } else if (CharSequence.class.isAssignableFrom(cls)) {
                    params.putCharSequenceArray(key, (CharSequence[]) val);
                } else {
                    if (!Serializable.class.isAssignableFrom(cls)) {
                        String name = cls.getCanonicalName();
                        // Arrays whose component type is not Parcelable, String, CharSequence or
                        // Serializable cannot go into a Bundle.
                        throw new IllegalArgumentException("Illegal value array type " + name + " for key \"" + key + '\"');
                    }
                    params.putSerializable(key, (Serializable) val);
                }
            } else if (val instanceof Serializable) {
                params.putSerializable(key, (Serializable) val);
            } else if (val instanceof IBinder) {
                params.putBinder(key, (IBinder) val);
            } else if (val instanceof Size) {
                BundleCompat.putSize(params, key, (Size) val);
            } else if (val instanceof SizeF) {
                BundleCompat.putSizeF(params, key, (SizeF) val);
            } else {
                String name = val.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + name + " for key \"" + key + '\"');
            }
        }

        EventSender sender = logger.sender;
        sender.getClass();
        // Logging is skipped when SdkGuard has disabled the sender, and any error it throws is
        // handed to SdkGuard instead of escaping the paid-event callback.
        if (!SdkGuard.isDisabled(sender)) {
            try {
                if (AutoLogConfig.isEnabled()) {
                    Log.w(EventSender.TAG, "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                }
                sender.logPurchase(price, cur, params, false);
            } catch (Throwable th) {
                SdkGuard.handleError(sender, th);
            }
        }

        // Adjust gets the value in currency units, together with the network name worked out at
        // the top.
        AdjustAdRevenue adjustRevenue = new AdjustAdRevenue("admob_sdk");
        adjustRevenue.setRevenue(valueInDollars, adValue.currencyCode);
        adjustRevenue.setAdRevenueNetwork(networkName);
        Adjust.trackAdRevenue(adjustRevenue);
    }

    /**
     * Increments both the per-ad and the all-ads click counts for the current day in one commit.
     */
    public final void recordClick() {
        String adName = this.adName;
        Checks.checkParameter(adName, "name");

        int adClicks = AppConfigStore.getPrefs()
                .getInt(lu._6yct4MZmL(adName).append(DayTracker.getDayKey()).append("clk").toString(), 0);
        int totalClicks = AppConfigStore.getPrefs().getInt("all" + DayTracker.getDayKey() + "clk", 0);

        AppConfigStore.getPrefs().edit()
                .putInt(lu._6yct4MZmL(adName).append(DayTracker.getDayKey()).append("clk").toString(), adClicks + 1)
                .putInt("all" + DayTracker.getDayKey() + "clk", totalClicks + 1)
                .commit();
    }

    /**
     * Returns false when the id is empty or the use flag forbids showing. Otherwise it returns
     * true only when all four daily counters are strictly below their caps. Because the day key is
     * part of each key, a new day reads the default 0.
     */
    public final boolean canShow() {
        String adId = this.config.getId();
        if (adId == null || adId.length() == 0) {
            return false;
        }
        String use = this.config.getUse();
        Checks.checkParameter(use, "s");
        use = use.toUpperCase(Locale.ROOT);
        Checks.checkExpression(use, "toUpperCase(...)");
        // The use flag is compared case-insensitively: "T" always passes, "O" passes only for a
        // non-developer install, and any other value blocks the unit.
        if (!Checks.areEqual(use, "T")) {
            if (Checks.areEqual(use, "O")) {
                if (!ReferralChecker.isNonDeveloperInstall()) {
                    return false;
                }
            } else {
                return false;
            }
        }
        Ad ad = this.config;
        Checks.checkParameter(ad, "config");
        int adClicks = AppConfigStore.getPrefs().getInt(ad.getName() + DayTracker.getDayKey() + "clk", 0);
        int adShows = AppConfigStore.getPrefs().getInt(ad.getName() + DayTracker.getDayKey() + "show", 0);
        int totalClicks = AppConfigStore.getPrefs().getInt("all" + DayTracker.getDayKey() + "clk", 0);
        int totalShows = AppConfigStore.getPrefs().getInt("all" + DayTracker.getDayKey() + "show", 0);

        // Per-ad caps come from this ad's config and global caps from AdRegistry.ads; with a click
        // cap of 3, a third recorded click blocks the unit for the rest of the day.
        return adClicks < ad.getClk()
                && adShows < ad.getShow()
                && totalClicks < AdRegistry.ads.getClk()
                && totalShows < AdRegistry.ads.getShow();
    }

    /**
     * Counts the show, drops the shown ad, and preloads the next one for selected units.
     */
    public final void recordShow() {
        String adName = this.adName;
        Checks.checkParameter(adName, "name");

        int adShows = AppConfigStore.getPrefs()
                .getInt(lu._6yct4MZmL(adName).append(DayTracker.getDayKey()).append("show").toString(), 0);
        int totalShows = AppConfigStore.getPrefs().getInt("all" + DayTracker.getDayKey() + "show", 0);

        AppConfigStore.getPrefs().edit()
                .putInt(lu._6yct4MZmL(adName).append(DayTracker.getDayKey()).append("show").toString(), adShows + 1)
                .putInt("all" + DayTracker.getDayKey() + "show", totalShows + 1)
                .commit();

        // The shown ad cannot be reused, so it is cleared before any reload.
        this.loadedAd = null;
        // loadAd still returns early while isLoadRequested is set, so these reloads take effect
        // only when no load is pending.
        if (Checks.areEqual(adName, "home_n") || Checks.areEqual(adName, "enter_i")) {
            this.loadAd();
        }
        if (Checks.areEqual(adName, "backup_i")) {
            if (AdGate.isEnabled()) {
                this.loadAd();
            }
        }
    }

    /**
     * Starts the actual network load; failures are expected to call retryLoad.
     */
    public abstract void requestAd();
}
