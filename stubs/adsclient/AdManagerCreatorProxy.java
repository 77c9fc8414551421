// Stand-in for Google Mobile Ads' IAdManagerCreator binder proxy.
package adsclient;

import android.os.IBinder;

public final class AdManagerCreatorProxy extends com.google.android.gms.internal.ads.j8 {
    public AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }
}
