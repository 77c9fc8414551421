// Stand-in for the ads SDK's function step of a future chain.
package com.google.android.gms.internal.ads;

public interface at0 {
    Object apply(Object input);
}
