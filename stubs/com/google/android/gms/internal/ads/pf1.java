// Stand-in for the ads SDK's request source an AdRequestState tracks.
package com.google.android.gms.internal.ads;

public final class pf1 {
}
