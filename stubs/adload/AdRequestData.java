// Stand-in for Google Mobile Ads AdRequest (readable name).
package adload;

public final class AdRequestData extends a0.e9l7DPuawh_2 {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
