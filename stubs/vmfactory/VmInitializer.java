// Stand-in for AndroidX ViewModelInitializer: builds one view-model class through its no-argument constructor.
package vmfactory;

public final class VmInitializer {
    public final Class<?> type;

    public VmInitializer(Class<?> type) {
        this.type = type;
    }

    Object create() {
        try {
            // Uses the no-argument constructor, unlike AndroidX, which runs the given initializer
            // lambda.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
