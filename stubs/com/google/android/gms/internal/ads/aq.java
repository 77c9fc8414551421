// Stand-in for the ads SDK's shared ad-request object.
package com.google.android.gms.internal.ads;

public final class aq {
}
