// Stand-in for Google Mobile Ads NativeAd.
package q0;

public abstract class CIhnLP_2 {
    // The response info of the load that produced this ad.
    public abstract app.admob.NetworkRequest CIhnLP();
}
