// Stand-in for Google Mobile Ads' init-thread flags.
package com.google.android.gms.internal.ads;

import adconfig.AdFlag;

public final class wd {
    public static final AdFlag l82KXhsm = new AdFlag("gads:init:init_on_bg_thread", Boolean.FALSE);
    public static final AdFlag TYnUOSnz = new AdFlag("gads:init:init_on_single_bg_thread", Boolean.FALSE);
}
