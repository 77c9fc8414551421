// Stand-in for Firebase components: ComponentFactory, builds a component from the container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentRuntime container);
}
