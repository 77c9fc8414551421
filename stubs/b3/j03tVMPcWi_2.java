// Stand-in for Firebase components: Qualified, a component type under a qualifier annotation.
package b3;

import java.util.Objects;

public final class j03tVMPcWi_2 {
    public final Class<?> qualifier;
    public final Class<?> type;

    public j03tVMPcWi_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j03tVMPcWi_2 && ((j03tVMPcWi_2) o).qualifier == qualifier && ((j03tVMPcWi_2) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
