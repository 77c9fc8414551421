// Stand-in for the ads SDK's digest source: a byte range fed into message digests.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.MessageDigest;

public interface m3_2 {
    long l82KXhsm_4();

    void o7SwSX(MessageDigest[] digests, long offset, int length) throws IOException;
}
