// Stand-in for the ads SDK's response future: completes once, with the delivered response or a failure.
package com.google.android.gms.internal.ads;

public class dq {
    public volatile f4_2 response;
    public volatile Exception failure;

    public synchronized void CIhnLP(f4_2 response) {
        if (this.response == null && failure == null) this.response = response;
    }

    public synchronized void fail(Exception failure) {
        if (response == null && this.failure == null) this.failure = failure;
    }
}
