// Stand-in for Google Mobile Ads' offline-utils creator holder.
package com.google.android.gms.internal.ads;

public final class pl {
    public static final String n_bEr = "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator";
}
