// Stand-in for kotlin.jvm.internal.PropertyReference0Impl (readable name).
package support;

public class PropertyRef extends kotlin.jvm.internal.PropertyReference0Impl implements reflection.Property {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
