// Stand-in for Google Mobile Ads' client flag access.
package adsclient;

import adconfig.FlagStore;

public final class FeatureFlags {
    public static final FeatureFlags current = new FeatureFlags();
    public final FlagStore reader = new FlagStore();
}
