// Stand-in for Google Mobile Ads' native ad image: its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class kl {
    public final Drawable TYnUOSnz;

    public kl(Drawable drawable) {
        this.TYnUOSnz = drawable;
    }
}
