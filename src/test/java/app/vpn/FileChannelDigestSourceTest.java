/*
 * Checks FileChannelDigestSource against a temporary 200-byte file in which each byte equals its
 * index. The source is built over a base offset and a length, and o7SwSX must feed one sub-range
 * to every digest it is given.
 */
package app.vpn;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class FileChannelDigestSourceTest {
    // The range starts at offset + startFrom, and every digest is fed the whole range.
    @Test
    public void feedsEachDigestTheRangeFromTheBaseOffset() throws Exception {
        byte[] data = new byte[200];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        File file = File.createTempFile("digest", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), data);
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
            // Base offset 100 and length 50, and l82KXhsm_4 returns that 50.
            FileChannelDigestSource source = new FileChannelDigestSource(channel, 100, 50);
            assertEquals(50, source.l82KXhsm_4());
            MessageDigest md5 = MessageDigest.getInstance("MD5"), sha = MessageDigest.getInstance("SHA-256");
            // Start 20 and length 10, counted from the base, select bytes 120 to 129; the expected
            // digests are computed directly from that slice of the array.
            source.o7SwSX(new MessageDigest[] {md5, sha}, 20, 10);
            byte[] range = Arrays.copyOfRange(data, 120, 130);
            assertArrayEquals(MessageDigest.getInstance("MD5").digest(range), md5.digest());
            assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(range), sha.digest());
        }
    }
}
