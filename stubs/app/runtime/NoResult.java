// Stand-in for kotlin.Unit (readable name): the single "no result" value.
package app.runtime;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
