/*
 * Supplies fragments and ad-readiness checks as no-argument functions, with one shared instance
 * per kind created in the static block. Kinds 0 to 2 return a new About, Splash or Home fragment
 * on each call. Kind 3 and above return a Boolean from isNotBlocked, which negates the
 * load-requested flag of an ad held in AdRegistry.
 */
package app.ui;

import app.ads.AdRegistry;
import app.ads.AdUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Providers extends Lambda implements Function0 {
    public static final Providers firstProvider;
    public static final Providers secondProvider;
    public static final Providers thirdProvider;
    public static final Providers fourthProvider;
    public static final Providers fifthProvider;
    /**
     * Set to 0 through 4 for the five static instances; any other value would fall through to the
     * interstitial check.
     */
    public final int kind;

    static {
        final Providers providers = new Providers(0);
        firstProvider = providers;
        final Providers providers2 = new Providers(1);
        secondProvider = providers2;
        final Providers providers3 = new Providers(2);
        thirdProvider = providers3;
        Providers providers4 = new Providers(3);
        fourthProvider = providers4;
        Providers providers5 = new Providers(4);
        fifthProvider = providers5;
    }

    public Providers(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AboutFragment();
            case 1:
                return new SplashFragment();
            case 2:
                return new HomeFragment();
            case 3:
                return isNotBlocked();
            default:
                return isNotBlocked();
        }
    }

    public final Boolean isNotBlocked() {
        switch (this.kind) {
            case 3:
                // True once the splash's ad is no longer loading (loaded or failed). Kind 4 and
                // above check the interstitial ad instead.
                return !((AdUnit) AdRegistry.enterSlot.getValue()).isLoadRequested;
            default:
                return !AdRegistry.getInterstitialAd().isLoadRequested;
        }
    }
}
