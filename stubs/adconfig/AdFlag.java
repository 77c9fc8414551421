// Stand-in for Google Mobile Ads' flag (zzbcn-style): a named flag read as its value, the default unless set.
package adconfig;

public final class AdFlag {
    public final String name;
    private volatile Object value;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public Object Jfy39tyfU() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
