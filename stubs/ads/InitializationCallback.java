// Stand-in for Google Mobile Ads' initialization listener of the settings manager.
package ads;

public final class InitializationCallback {
    public final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        manager.onInitialized();
    }
}
