// Stand-in for androidx.datastore.preferences.protobuf.Schema: writes a message's fields to a writer.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import app.marker.ProxyHolder;

public interface Schema {
    void writeTo(Object message, ProxyHolder writer) throws IOException;
}
