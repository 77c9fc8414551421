// Stand-in for okio.Buffer (readable name): a growable byte buffer that is written at the end and read from the front.
package bytes;

import java.nio.charset.Charset;

public final class Buffer {
    private byte[] data = new byte[32];
    private int head;
    public long size;

    public Buffer writeByte(int b) {
        int tail = head + (int) size;
        if (tail == data.length) {
            byte[] grown = new byte[Math.max(32, (int) size * 2)];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
            tail = (int) size;
        }
        data[tail] = (byte) b;
        size++;
        return this;
    }

    /** Writes value as lowercase hex without leading zeros ("0" for zero). */
    public Buffer writeHexGroup(long value) {
        if (value == 0L) return writeByte('0');
        int digits = (64 - Long.numberOfLeadingZeros(value) + 3) / 4;
        for (int i = digits - 1; i >= 0; i--) {
            writeByte(util.HexDigits.HEX_DIGITS[(int) (value >>> (i * 4)) & 0xf]);
        }
        return this;
    }

    /** Reads and removes byteCount bytes from the front, decoded with charset. */
    public String readString(long byteCount, Charset charset) {
        // A count past size throws IllegalArgumentException here; okio's Buffer throws
        // EOFException.
        if (byteCount < 0 || byteCount > size) throw new IllegalArgumentException("byteCount: " + byteCount);
        String s = new String(data, head, (int) byteCount, charset);
        head += (int) byteCount;
        size -= byteCount;
        if (size == 0) head = 0;
        return s;
    }
}
