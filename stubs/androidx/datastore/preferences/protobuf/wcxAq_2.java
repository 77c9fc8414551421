// Stand-in for androidx.datastore.preferences.protobuf.Schema (obfuscated name): writes a message's fields to a writer.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import app.marker.ProxyHolder;

public interface wcxAq_2 {
    void CIhnLP(Object message, ProxyHolder writer) throws IOException;
}
