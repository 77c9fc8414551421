// Stand-in for the Facebook SDK's FacebookSdk: the application context and the feature-usage log.
package sdk;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SdkCore {
    // Test hook: every feature the app reported as used.
    public static final Set<SdkFeature> usedFeatures = new LinkedHashSet<>();

    private SdkCore() {
    }

    public static Context getApplicationContext() {
        return appcontext.AppContext.getApplication();
    }

    public static synchronized void logFeatureUsage(SdkFeature feature) {
        usedFeatures.add(feature);
    }
}
