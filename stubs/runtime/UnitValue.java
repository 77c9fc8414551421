// Stand-in for kotlin.Unit (readable name): INSTANCE is the real Unit.
package runtime;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
