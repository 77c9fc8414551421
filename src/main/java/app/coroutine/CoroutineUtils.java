/*
 * Static helpers for two jobs. Coroutine failures go to each registered handler and then to the
 * thread's uncaught-exception handler, and a coroutine is started so that its completion learns of
 * a failed start. Host strings are normalized: plain names go through IDN and a character check,
 * and anything with a colon goes through parseIpv6 and is printed in shortest form.
 */
package app.coroutine;

import kotlinx.coroutines.internal.Symbol;

import bytes.Buffer;

import core.ContinuationStore;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;

import dispatch.ContinuationRunner;
import dispatch.CoroutineServices;
import dispatch.CoroutineStackTrace;
import dispatch.Segment;

import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineIntrinsics;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import lang.Checks;
import kotlin.Unit;

import platform.ExceptionHandler;

import kotlin.text.Charsets;
import text.Strings;

import util.HexDigits;

public abstract class CoroutineUtils {
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");

    /**
     * Each handler in CoroutineServices.handlers gets th in turn. A handler that throws is
     * reported to the thread's uncaught-exception handler, and the loop goes on. Afterwards th
     * itself always reaches that handler, even when no handler is registered.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : (Collection<CoroutineExceptionHandler>) CoroutineServices.handlers) {
            try {
                ((ExceptionHandler) coroutineExceptionHandler).handleException(coroutineContext, th);
            } catch (Throwable th2) {
                Throwable reported;
                // If the handler simply rethrew th, th is reported as it is instead of being
                // wrapped around itself.
                if (th == th2) {
                    reported = th;
                } else {
                    // Otherwise the handler's failure becomes the cause, and th is attached as
                    // suppressed so the report carries both.
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    Checks.addSuppressed(reported, th);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            // Attaching the context trace is best effort: if it throws, that error is dropped so
            // th is still delivered below.
            Checks.addSuppressed(th, new CoroutineStackTrace(coroutineContext));
        } catch (Throwable unused) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /**
     * Builds a coroutine from function2 and both stores, intercepts it and runs it once with Unit.
     * If any step throws, continuationStore2 is resumed with that failure and the exception is
     * still rethrown, so the completion and the caller both see it.
     */
    public static void startCoroutine(Function2 function2, ContinuationStore continuationStore, ContinuationStore continuationStore2) {
        try {
            ContinuationRunner.run(CoroutineIntrinsics.intercept(CoroutineIntrinsics.create(continuationStore, continuationStore2, function2)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            continuationStore2.resumeWith(Checks.createFailure(th));
            throw th;
        }
    }

    /**
     * The NO_SEGMENT marker raises IllegalStateException, so check isNoSegment first when the
     * marker may occur.
     */
    public static final Segment checkSegment(Object obj) {
        if (obj != ContinuationRunner.NO_SEGMENT) {
            return (Segment) obj;
        }
        throw new IllegalStateException("Does not contain segment".toString());
    }

    /**
     * Returns a lowercase ASCII name, canonical address text, or null for an unusable host; a
     * colon anywhere routes str to the address path.
     */
    public static final String canonicalizeHost(String str) {
        InetAddress inetAddress;
        Checks.checkNotNullParameter(str, "<this>");
        boolean contains = Strings.contains(str, ":");
        int longestRunOffset = -1;
        if (!contains) {
            try {
                // IDN.toASCII converts non-ASCII labels to their ASCII-compatible form and throws
                // IllegalArgumentException on malformed input, which the catch below turns into
                // null.
                String ascii = IDN.toASCII(str);
                Checks.checkNotNullExpressionValue(ascii, "toASCII(host)");
                Locale locale = Locale.US;
                Checks.checkNotNullExpressionValue(locale, "US");
                String lowerCase = ascii.toLowerCase(locale);
                Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (lowerCase.length() == 0) {
                    return null;
                }
                int length = lowerCase.length();
                int index = 0;
                while (index < length) {
                    int next = index + 1;
                    char charAt = lowerCase.charAt(index);
                    // The whole host is rejected by any character at code 31 or below or at 127 or
                    // above. It is also rejected by any of space, #, %, /, :, ?, @, [, ] or a
                    // backslash.
                    if (Checks.compare(charAt, 31) <= 0 || Checks.compare(charAt, 127) >= 0) {
                        return null;
                    }
                    if (Strings.indexOf(" #%/:?@[\\]", charAt, 0, false, 6) != -1) {
                        return null;
                    }
                    index = next;
                }
                return lowerCase;
            } catch (IllegalArgumentException unused) {
                return null;
            }
        } else if (Strings.startsWith(str, "[", false) && str.endsWith("]")) {
            inetAddress = parseIpv6(str, 1, str.length() - 1);
        } else {
            inetAddress = parseIpv6(str, 0, str.length());
        }
        if (inetAddress == null) {
            return null;
        }
        byte[] address = inetAddress.getAddress();
        if (address.length == 16) {
            // find the longest run of zero groups (at least two) to collapse into "::"
            int runEnd = 0;
            int longestRunLength = 0;
            for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                }
                int runLength = runEnd - runStart;
                // runLength counts bytes, so >= 4 is the two-group minimum, and strict > keeps the
                // earliest of equal runs. For 2001:db8:0:0:0:0:0:1 the run starts at byte 4 with
                // length 10.
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = runStart;
                    longestRunLength = runLength;
                }
            }
            Buffer buffer = new Buffer();
            int pos = 0;
            while (pos < address.length) {
                // Only one colon is written at the run, and the next group's leading colon
                // completes '::', giving 2001:db8::1. A run that reaches byte 16 has no next
                // group, so its second colon is written here, as in 1:: or :: for all zeros.
                if (pos == longestRunOffset) {
                    buffer.writeByte(58);
                    pos += longestRunLength;
                    if (pos == 16) {
                        buffer.writeByte(58);
                    }
                } else {
                    if (pos > 0) {
                        buffer.writeByte(58);
                    }
                    byte[] hexDigits = HexDigits.HEX_DIGITS;
                    buffer.writeHexGroup(((address[pos] & 255) << 8) | (address[pos + 1] & 255));
                    pos += 2;
                }
            }
            return buffer.readString(buffer.size, Charsets.UTF_8);
        } else if (address.length != 4) {
            StringBuilder sb = new StringBuilder("Invalid IPv6 address: '");
            sb.append(str);
            sb.append('\'');
            throw new AssertionError(sb.toString());
        } else {
            return inetAddress.getHostAddress();
        }
    }

    /**
     * Parses input from pos up to limit into 16 bytes, or returns null. The accepted form has one
     * to four hex digits per group, single colons between groups, at most one '::', and optionally
     * a final dotted IPv4 part. offset is the next byte to fill, and compressAt marks where '::'
     * sits.
     */
    public static final InetAddress parseIpv6(String input, int pos, int limit) {
        try {
            byte[] address = new byte[16];
            int offset = 0;
            int compressAt = -1;
            int groupStart = -1;
            while (pos < limit) {
                if (offset == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && Strings.regionMatches(input, pos, "::", false)) {
                    if (compressAt != -1) {
                        return null;
                    }
                    // '::' itself advances offset by one zero group, so a '::' after eight groups
                    // fails the 16-byte check above.
                    offset += 2;
                    if (afterColons == limit) {
                        compressAt = offset;
                        break;
                    }
                    compressAt = offset;
                    groupStart = afterColons;
                } else {
                    // After the first group, each group needs a single ':' before it. A '.' there
                    // instead means the group just read was really the first IPv4 octet.
                    if (offset != 0) {
                        if (!Strings.regionMatches(input, pos, ":", false)) {
                            if (Strings.regionMatches(input, pos, ".", false)) {
                                // the previous group starts an embedded IPv4 address
                                int ipv4Offset;
                                // Rewinds to the two bytes that group was written into as hex, and
                                // rereads from its start as decimal octets.
                                int ipv4Start = ipv4Offset = offset - 2;
                                int end;
                                for (; groupStart < limit; groupStart = end) {
                                    if (ipv4Offset == 16) {
                                        return null;
                                    }
                                    if (ipv4Offset != ipv4Start) {
                                        if (input.charAt(groupStart) != '.') {
                                            return null;
                                        }
                                        groupStart++;
                                    }
                                    int octet = 0;
                                    for (end = groupStart; end < limit; end++) {
                                        char charAt = input.charAt(end);
                                        if (Checks.compare(charAt, 48) < 0
                                                || Checks.compare(charAt, 57) > 0) {
                                            break;
                                        }
                                        // A leading zero with more digits after it, as in 01, is
                                        // rejected; a lone 0 is accepted.
                                        if (octet == 0 && groupStart != end) {
                                            return null;
                                        }
                                        octet = octet * 10 + charAt - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (end - groupStart == 0) {
                                        return null;
                                    }
                                    address[ipv4Offset] = (byte) octet;
                                    ipv4Offset++;
                                }
                                if (ipv4Offset == offset + 2) {
                                    offset += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupStart = pos;
                }
                pos = groupStart;
                int value = 0;
                for (; pos < limit; pos++) {
                    int digit = HexDigits.parseHexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupStart;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = offset + 1;
                address[offset] = (byte) (value >>> 8 & 0xff);
                offset += 2;
                address[next] = (byte) (value & 0xff);
            }
            // Short input is valid only with '::'. For ::1 the bytes so far are 0,0,0,1 with
            // offset 4 and compressAt 2. The two bytes after '::' move to positions 14 and 15, and
            // bytes 2 to 13 are zeroed.
            if (offset != 16) {
                if (compressAt == -1) {
                    return null;
                }
                int moved = offset - compressAt;
                System.arraycopy(address, compressAt, address, 16 - moved, moved);
                Arrays.fill(address, compressAt, 16 - offset + compressAt, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isNoSegment(Object obj) {
        return obj == ContinuationRunner.NO_SEGMENT;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged. The method never returns; the caller's throw
        // exists only for Java's definite-return rules.
        throw (T) thrown;
    }
}
