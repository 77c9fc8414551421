// Stand-in for androidx.datastore.preferences.protobuf.CodedOutputStream: writes protobuf wire format to a stream.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.marker.ProxyHolder;

/**
 * The library's CodedOutputStream is abstract and made through newInstance factories; this stub is
 * a concrete class with a public constructor.
 */
public class CodedOutputStream {
    private final OutputStream out;
    /** the field writer over this stream */
    public final ProxyHolder wrapper = new ProxyHolder(this);

    /**
     * Each write goes straight to out with no buffer, so nothing needs flushing, unlike the
     * library, which holds bytes until flush.
     */
    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint(((long) fieldNumber << 3 | wireType) & 0xffffffffL);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeLittleEndian(value, 4);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeLittleEndian(value, 8);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value & 0xffffffffL);
    }

    /** writeInt32: a negative value is sign-extended to ten bytes */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    /** writeBytes: length-delimited */
    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(value.size());
        out.write(value.toByteArray());
    }

    /** writeMessage: length-delimited, the body written by the schema */
    public void writeMessage(int fieldNumber, MessageLite message, Schema schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.writeTo(message, new CodedOutputStream(body).wrapper);
        writeTag(fieldNumber, 2);
        writeVarint(body.size());
        body.writeTo(out);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeLittleEndian(long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xff);
        }
    }
}
