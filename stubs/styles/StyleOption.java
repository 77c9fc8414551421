// Stand-in for a style option read through ProxyHolder: whether it is on and its count.
package styles;

public final class StyleOption {
    public final boolean enabled;
    public final int count;

    public StyleOption(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
