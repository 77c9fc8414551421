// Stand-in for the ads SDK's Volley response delivery.
package com.google.android.gms.internal.ads;

public final class wf0 {
    public final int kind;

    public wf0(int kind) {
        this.kind = kind;
    }
}
