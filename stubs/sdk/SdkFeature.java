// Stand-in for the Facebook SDK's FeatureManager.Feature (only the value the app reports).
package sdk;

public enum SdkFeature {
    APP_EVENTS
}
