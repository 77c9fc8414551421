// Stand-in for androidx.datastore.preferences.protobuf.ByteString: an immutable run of bytes.
package androidx.datastore.preferences.protobuf;

public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
