// Stand-in for kotlin.Unit (readable name): the single "no result" value.
package app.util;

public final class CacheSettings {
    public static final CacheSettings instance = new CacheSettings();

    private CacheSettings() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
