// Stand-in for androidx.datastore.preferences.protobuf.MessageLite: a message written field by field by its schema.
package androidx.datastore.preferences.protobuf;

public interface MessageLite {
}
