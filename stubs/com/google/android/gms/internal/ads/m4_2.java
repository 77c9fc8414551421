// Stand-in for the ads SDK's Volley BasicNetwork over its HTTP stack.
package com.google.android.gms.internal.ads;

public final class m4_2 {
    public final x30 stack;

    public m4_2(x30 stack) {
        this.stack = stack;
    }
}
