// Stand-in for Firebase's Provider: supplies an instance on demand.
package provider;

public interface ServiceHook {
    Object get();
}
