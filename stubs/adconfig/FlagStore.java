// Stand-in for Google Mobile Ads' flag reader: reads a flag's current value.
package adconfig;

public final class FlagStore {
    public Object read(AdFlag flag) {
        return flag.Jfy39tyfU();
    }

    public Object get(AdFlag flag) {
        return flag.Jfy39tyfU();
    }

    public Object l82KXhsm(AdFlag flag) {
        return flag.Jfy39tyfU();
    }
}
