// Stand-in for Google Mobile Ads AdRequest: built from its builder and passed to every load.
package a0;

public class e9l7DPuawh_2 {
    public final K6tlsQ_2 builder;

    public e9l7DPuawh_2(K6tlsQ_2 builder) {
        this.builder = builder;
    }
}
