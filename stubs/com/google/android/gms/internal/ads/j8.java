// Stand-in for Google Mobile Ads' binder proxy base: keeps the remote binder and its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class j8 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public j8(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
