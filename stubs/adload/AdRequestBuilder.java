// Stand-in for Google Mobile Ads AdRequest.Builder (readable name).
package adload;

public final class AdRequestBuilder extends a0.K6tlsQ_2 {
}
