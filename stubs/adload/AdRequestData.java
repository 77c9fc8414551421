// Stand-in for Google Mobile Ads AdRequest (readable name).
package adload;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestData extends AdRequest {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
