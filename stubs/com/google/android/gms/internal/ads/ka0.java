// Stand-in for the ads SDK's response provider: each call gives a fresh response.
package com.google.android.gms.internal.ads;

public class ka0 implements od1 {
    public uk0 CbVQBak0() {
        return new uk0();
    }
}
