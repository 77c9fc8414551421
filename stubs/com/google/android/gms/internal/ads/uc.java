// Stand-in for Google Mobile Ads' flag keys and their one-time setup.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adconfig.AdFlag;

public final class uc {
    public static final AdFlag Q1 = new AdFlag("gads:open_gmsg:custom_tab_opt_out", Boolean.FALSE);
    public static final AdFlag P1 = new AdFlag("gads:open_gmsg:custom_tab_prepare", Boolean.FALSE);
    public static final AdFlag X7 = new AdFlag("gads:init:background_thread", Boolean.FALSE);
    public static final AdFlag p8 = new AdFlag("gads:lmd_overlay:ignore_token", Boolean.FALSE);
    public static final AdFlag M1 = new AdFlag("gads:volley:use_client_factory", Boolean.FALSE);
    private static volatile Context context;

    // Flags are set up once per process; with no flag service they keep their defaults.
    public static void l82KXhsm(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }
}
