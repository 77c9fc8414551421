// Stand-in for Google Mobile Ads AdRequest.Builder (readable name).
package adload;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestBuilder extends AdRequest.Builder {
}
