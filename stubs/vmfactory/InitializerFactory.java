// Stand-in for AndroidX InitializerViewModelFactory: creates a view model with the initializer for its class.
package vmfactory;

public final class InitializerFactory {
    private final VmInitializer[] initializers;

    public InitializerFactory(VmInitializer... initializers) {
        this.initializers = initializers;
    }

    public Object create(Class<?> type) {
        for (VmInitializer initializer : initializers) {
            // No creation extras are passed here, unlike AndroidX initializers.
            if (initializer.type == type) return initializer.create();
        }
        throw new IllegalArgumentException("No initializer set for given class " + type.getName());
    }
}
