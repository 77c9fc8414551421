/*
 * Builds and uploads one revenue record for an ad event. It is a one-argument Kotlin function: the
 * constructor captures the paid amount, currency, ad network, loader, format and precision type.
 * invoke takes one string and combines it and these values with the loader's id, name and label
 * into a device-info JSON object. It adds a version string, hands the object to
 * AnalyticsUploader.upload and returns Unit.
 */
package app.ads;

import android.text.TextUtils;

import analytics.upload.AnalyticsUploader;

import app.unity.bridge.UnityBridgeUtils;

import com.google.android.gms.ads.VersionInfo;

import h0.JsrdmfgrY_2;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdRevenueReporter extends Lambda implements Function1 {
    public final double _valueMicros;
    public final String _currencyCode;
    public final String _adNetworkCode;
    public final AdUnitLoader _adLoader;
    public final String _adFormat;
    public final String _adPrecisionType;

    public AdRevenueReporter(double valueMicros, String currencyCode, String adNet, AdUnitLoader ad, String adFormat, String adPrecision) {
        super(1);
        this._valueMicros = valueMicros;
        this._currencyCode = currencyCode;
        this._adNetworkCode = adNet;
        this._adLoader = ad;
        this._adFormat = adFormat;
        this._adPrecisionType = adPrecision;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String animal = (String) obj;
            // The null checks on the argument and on each captured string throw before any JSON is
            // built, so a null field means nothing is uploaded.
            Intrinsics.checkNotNullParameter(animal, "it");
            // The micro-unit value is truncated toward zero to a long, so 1500.9 becomes 1500.
            long slack = (long) this._valueMicros;
            AdUnitLoader adUnitLoader = this._adLoader;
            String adId = adUnitLoader.config.getId();
            String loadIp = adUnitLoader.label;
            String currencyCode = this._currencyCode;
            Intrinsics.checkNotNullParameter(currencyCode, "currency");
            String adNet = this._adNetworkCode;
            Intrinsics.checkNotNullParameter(adNet, "adNet");
            Intrinsics.checkNotNullParameter(adId, "adId");
            String adName = adUnitLoader.adName;
            Intrinsics.checkNotNullParameter(adName, "adName");
            String adFormat = this._adFormat;
            Intrinsics.checkNotNullParameter(adFormat, "adFormat");
            String adPrecision = this._adPrecisionType;
            Intrinsics.checkNotNullParameter(adPrecision, "adPrecision");
            Intrinsics.checkNotNullParameter(loadIp, "loadIp");
            // Starts from the device-info object built by UnityBridgeUtils and adds the event
            // fields under fixed keys.
            JSONObject deviceInfo = UnityBridgeUtils.Companion.buildDeviceInfo();
            deviceInfo.put("beefy", "malraux");
            deviceInfo.put("slack", slack);
            deviceInfo.put("ex", currencyCode);
            deviceInfo.put("rummy", adNet);
            deviceInfo.put("wound", "admob");
            deviceInfo.put("madhya", adId);
            deviceInfo.put("dampen", adName);
            deviceInfo.put("brusque", adFormat);
            deviceInfo.put("aaa", adPrecision);
            deviceInfo.put("excerpt", loadIp);
            deviceInfo.put("animal", animal);
            JsrdmfgrY_2.CIhnLP();
            // Parses a fixed dotted version string into a VersionInfo. A string without exactly
            // three parts, or with a non-numeric part, falls back to 0.0.0. For "23.3.0" the split
            // gives three parts and the result is VersionInfo(23, 3, 0).
            String[] split = TextUtils.split("23.3.0", "\\.");
            VersionInfo rataVersion;
            if (split.length != 3) {
                rataVersion = new VersionInfo(0, 0, 0);
            } else {
                try {
                    rataVersion = new VersionInfo(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                } catch (NumberFormatException unused) {
                    rataVersion = new VersionInfo(0, 0, 0);
                }
            }
            deviceInfo.put("roadbed", rataVersion.toString());
            AnalyticsUploader.upload(deviceInfo, false);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from the JSON calls) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
