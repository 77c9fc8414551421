// Stand-in for the ads SDK's response object.
package com.google.android.gms.internal.ads;

public final class uk0 {
}
