// Stand-in for AndroidX InitializerViewModelFactoryBuilder: collects view-model initializers.
package vmsupport;

import java.util.ArrayList;
import java.util.List;

public final class InitializerBuilder {
    public final int kind;
    public final List<Object> initializers = new ArrayList<>();

    public InitializerBuilder(int kind) {
        this.kind = kind;
    }
}
