// Stand-in for androidx.datastore.preferences.protobuf.ByteString (obfuscated name): an immutable run of bytes.
package androidx.datastore.preferences.protobuf;

public final class KqBzrnblp_2 {
    private final byte[] bytes;

    public KqBzrnblp_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
