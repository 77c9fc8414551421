// Stand-in for Firebase components: ComponentFactory, builds a component from the container.
package b3;

public interface e9l7DPuawh_2 {
    Object CIhnLP(l3.CIhnLP_2 container);
}
