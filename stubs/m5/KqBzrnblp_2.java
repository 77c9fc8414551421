// Stand-in for kotlin.Unit (obfuscated name): the single "no result" value.
package m5;

public final class KqBzrnblp_2 {
    public static final KqBzrnblp_2 l82KXhsm = new KqBzrnblp_2();

    private KqBzrnblp_2() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
