// Stand-in for Google Mobile Ads' IMobileAdsSettingManagerCreator binder proxy.
package adsclient;

import android.os.IBinder;

public final class MobileAdsSettingManagerCreatorProxy extends com.google.android.gms.internal.ads.j8 {
    public MobileAdsSettingManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
