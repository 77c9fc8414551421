// Stand-in for Play services ClientSettings: the scopes a client asks for.
package service;

import java.util.Collections;
import java.util.Set;

public final class ClientSettings {
    public final Set<Object> scopes;

    public ClientSettings(Set<Object> scopes) {
        this.scopes = scopes == null ? Collections.emptySet() : scopes;
    }
}
