// Stand-in for androidx.datastore.preferences.protobuf.MessageLite (obfuscated name): a message written field by field by its schema.
package androidx.datastore.preferences.protobuf;

public interface TYnUOSnz_2 {
}
