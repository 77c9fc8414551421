// Stand-in for the measurement SDK's Phenotype flag: a named flag with its default value, all kept in one registry.
package flags;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementFlags {
    public static final List<MeasurementFlags> all = new CopyOnWriteArrayList<>();
    public final String name;
    public final Object defaultValue;

    public MeasurementFlags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        all.add(this);
    }

    // No flag service here, so a flag reads as its default.
    public Object l82KXhsm() {
        return defaultValue;
    }
}
