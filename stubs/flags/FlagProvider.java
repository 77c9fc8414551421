// Stand-in for the measurement SDK's flag accessor: reads one flag's value.
package flags;

public interface FlagProvider {
    Object flagValue();
}
