// Stand-in for Google Mobile Ads IOfflineUtilsCreator.
package com.google.android.gms.internal.ads;

public interface ql {
}
