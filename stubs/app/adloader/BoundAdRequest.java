// Stand-in for the ads SDK's request bound to its shared ad object and a response.
package app.adloader;

import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.uk0;

public final class BoundAdRequest {
    public final aq ad;
    public final uk0 response;

    public BoundAdRequest(aq ad, uk0 response) {
        this.ad = ad;
        this.response = response;
    }
}
