// Stand-in for Google Mobile Ads' IOutOfContextTesterCreator binder proxy.
package adsclient;

import android.os.IBinder;

public final class OutOfContextTesterCreatorProxy extends com.google.android.gms.internal.ads.j8 {
    public OutOfContextTesterCreatorProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
