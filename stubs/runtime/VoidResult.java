// Stand-in for kotlin.Unit (readable name): the single "no result" value.
package runtime;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
