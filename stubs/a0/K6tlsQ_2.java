// Stand-in for Google Mobile Ads AdRequest.Builder.
package a0;

public class K6tlsQ_2 {
    public K6tlsQ_2() {
    }
}
