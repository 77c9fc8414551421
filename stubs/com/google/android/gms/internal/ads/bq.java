// Stand-in for the ads SDK's holder of the shared ad-request object.
package com.google.android.gms.internal.ads;

public final class bq {
    public static final aq l82KXhsm = new aq();
}
