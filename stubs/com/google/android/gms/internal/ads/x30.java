// Stand-in for the ads SDK's HTTP stack bound to the application context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class x30 {
    public final Context context;

    public x30(Context context) {
        this.context = context;
    }
}
