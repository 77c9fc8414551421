// Stand-in for kotlin.reflect.KProperty (readable name).
package reflection;

@SuppressWarnings("rawtypes")
public interface Property extends kotlin.reflect.KProperty {
}
