// Stand-in for Google Mobile Ads MobileAds settings manager: initialises once and reports completion.
package ads;

import android.content.Context;

import adconfig.AdRequestSettings;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public volatile boolean isInitializing;
    public volatile boolean isInitialized;
    public Object manager;
    public final Object requestConfiguration = new AdRequestSettings();
    public int completions;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    /**
     * Context goes unused: this stub builds the proxy in-process, while the real SDK obtains the
     * manager from a remote creator.
     */
    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new SettingManagerProxy();
        }
    }

    public void initializeInternal(Context context) {
        ensureManager(context);
        ((SettingManagerProxy) manager).initialize();
    }

    // Called once by the initialization callback.
    void onInitialized() {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            completions++;
        }
        adsutil.AdsLog.info("Mobile Ads initialization complete.");
    }
}
