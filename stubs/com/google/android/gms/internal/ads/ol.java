// Stand-in for Google Mobile Ads' IOfflineUtilsCreator binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ol extends j8 implements ql {
    public ol(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
