// Stand-in for Play services Api: a named API with the builder that makes its client.
package apidef;

import apikey.ClientKey;
import app.unity.bridge.UnityBridgeUtils;

public final class ApiDefinition {
    public final String name;
    public final UnityBridgeUtils builder;
    public final ClientKey key;

    public ApiDefinition(String name, UnityBridgeUtils builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
