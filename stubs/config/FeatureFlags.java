// Stand-in for Google Mobile Ads' client flag access (network side).
package config;

import adconfig.FlagStore;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();
    public final FlagStore store = new FlagStore();
}
