// Stand-in for Gson's ObjectConstructor: builds a new instance.
package providers;

public interface InstanceFactory {
    Object newInstance2();
}
