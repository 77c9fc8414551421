// Stand-in for Volley's AuthFailureError as the ads SDK names it.
package com.google.android.gms.internal.ads;

public class q3_2 extends Exception {
    public q3_2(String message) {
        super(message);
    }
}
