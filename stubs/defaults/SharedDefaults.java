// Stand-in for a process-wide component default: the one shared instance.
package defaults;

public final class SharedDefaults {
    public static final SharedDefaults instance = new SharedDefaults();
}
