/*
 * Feeds part of a file channel into message digests through an interface with two methods: one
 * reports the window's size, the other hashes a sub-range of it. The region at offset plus a
 * caller's start is mapped read-only and loaded, then every given digest consumes the whole
 * mapping in turn.
 */
package app.vpn;

import com.google.android.gms.internal.ads.m3_2;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileChannelDigestSource implements m3_2 {
    public long offset;
    public long size;
    public final Object channel;

    public FileChannelDigestSource(long currentOffset) {
        this.size = Long.MIN_VALUE;
        this.channel = new Object();
        this.offset = currentOffset;
    }

    @Override
    public final long l82KXhsm_4() {
        return this.size;
    }

    @Override
    public final void o7SwSX(MessageDigest[] digests, long startFrom, int amount) throws IOException {
        long addedOffset = this.offset + startFrom;
        MappedByteBuffer buffer = ((FileChannel) this.channel).map(FileChannel.MapMode.READ_ONLY, addedOffset, amount);
        buffer.load();

        for (int i = 0; i < digests.length; ++i) {
            MessageDigest digest = digests[i];
            // The position must be reset before each update, because update drains the buffer to
            // its limit; without it only the first digest would see any bytes.
            buffer.position(0);
            digest.update(buffer);
        }

    }

    public FileChannelDigestSource(FileChannel channel, long offset, long size) {
        this.channel = channel;
        this.offset = offset;
        this.size = size;
    }
}
