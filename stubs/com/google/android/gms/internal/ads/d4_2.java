// Stand-in for Volley's Response.Listener as the ads SDK names it.
package com.google.android.gms.internal.ads;

public interface d4_2 {
    void TYnUOSnz(f4_2 response);
}
