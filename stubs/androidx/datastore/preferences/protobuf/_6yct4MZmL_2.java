// Stand-in for androidx.datastore.preferences.protobuf.CodedOutputStream (obfuscated name): writes protobuf wire format to a stream.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.marker.ProxyHolder;

public class _6yct4MZmL_2 {
    private final OutputStream out;
    /** the field writer over this stream */
    public final ProxyHolder CIhnLP = new ProxyHolder(this);

    public _6yct4MZmL_2(OutputStream out) {
        this.out = out;
    }

    /** writeTag */
    public void dFi_gS(int fieldNumber, int wireType) throws IOException {
        writeVarint(((long) fieldNumber << 3 | wireType) & 0xffffffffL);
    }

    /** writeBool */
    public void lAswKD(int fieldNumber, boolean value) throws IOException {
        dFi_gS(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    /** writeFixed32 */
    public void wotJcUUm(int fieldNumber, int value) throws IOException {
        dFi_gS(fieldNumber, 5);
        writeLittleEndian(value, 4);
    }

    /** writeFixed64 */
    public void pyIo7WadLT(int fieldNumber, long value) throws IOException {
        dFi_gS(fieldNumber, 1);
        writeLittleEndian(value, 8);
    }

    /** writeUInt64 */
    public void GezryzqeL(int fieldNumber, long value) throws IOException {
        dFi_gS(fieldNumber, 0);
        writeVarint(value);
    }

    /** writeUInt32 */
    public void j3kMgE(int fieldNumber, int value) throws IOException {
        dFi_gS(fieldNumber, 0);
        writeVarint(value & 0xffffffffL);
    }

    /** writeInt32: a negative value is sign-extended to ten bytes */
    public void YnxaYj(int fieldNumber, int value) throws IOException {
        dFi_gS(fieldNumber, 0);
        writeVarint(value);
    }

    /** writeBytes: length-delimited */
    public void Pu1F7(int fieldNumber, KqBzrnblp_2 value) throws IOException {
        dFi_gS(fieldNumber, 2);
        writeVarint(value.size());
        out.write(value.toByteArray());
    }

    /** writeMessage: length-delimited, the body written by the schema */
    public void LIcvrnHT(int fieldNumber, TYnUOSnz_2 message, wcxAq_2 schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.CIhnLP(message, new _6yct4MZmL_2(body).CIhnLP);
        dFi_gS(fieldNumber, 2);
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
