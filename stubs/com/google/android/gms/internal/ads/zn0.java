// Stand-in for the ads SDK's debug-logging state: 0 unknown, 1 enabled, 2 disabled.
package com.google.android.gms.internal.ads;

public final class zn0 {
    public static volatile int CIhnLP;
}
