// Stand-in for AndroidX ViewModelProvider: one view model per owner and key, created by the factory on first use.
package vmprovider;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import vmfactory.InitializerFactory;

public final class VmProvider {
    private static final Map<Object, Map<String, Object>> stores = new WeakHashMap<>();
    public final Object owner;
    public final InitializerFactory factory;

    public VmProvider(Object owner, InitializerFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object get(Class<?> type, String key) {
        synchronized (stores) {
            Map<String, Object> store = stores.computeIfAbsent(owner, o -> new HashMap<>());
            Object model = store.get(key);
            if (!type.isInstance(model)) {
                model = factory.create(type);
                // The replaced model is not cleared here; AndroidX's store clears it.
                store.put(key, model);
            }
            return model;
        }
    }
}
