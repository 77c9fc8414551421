// Stand-in for Google Mobile Ads' client singletons: its flag reader.
package ads;

import adconfig.FlagStore;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();
    public final FlagStore flags = new FlagStore();
}
