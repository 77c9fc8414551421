// Stand-in for Google Mobile Ads' MobileAds settings entry: returns the settings manager.
package h0;

public final class JsrdmfgrY_2 {
    public static ads.MobileAdsSettingManager CIhnLP() {
        return ads.MobileAdsSettingManager.getInstance();
    }
}
