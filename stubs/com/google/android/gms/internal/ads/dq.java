// Stand-in for the ads SDK's response future: completes once with the delivered response.
package com.google.android.gms.internal.ads;

public class dq {
    public volatile f4_2 response;

    public synchronized void CIhnLP(f4_2 response) {
        if (this.response == null) this.response = response;
    }
}
