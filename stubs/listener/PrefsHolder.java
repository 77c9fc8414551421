// Stand-in for Google Mobile Ads' IAppEventListener binder proxy.
package listener;

import android.os.IBinder;

public final class PrefsHolder extends com.google.android.gms.internal.ads.j8 implements AppEventListener {
    public PrefsHolder(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }
}
