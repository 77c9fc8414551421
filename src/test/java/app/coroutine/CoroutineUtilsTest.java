package app.coroutine;

import static app.coroutine.CoroutineUtils.canonicalizeHost;
import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class CoroutineUtilsTest {
    @Test
    public void hostNamesBecomeLowercaseAsciiWhateverTheLocale() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("www.info.com", canonicalizeHost("WWW.INFO.COM"));
            assertEquals("xn--bcher-kva.de", canonicalizeHost("Bücher.de"));
            assertEquals("1.2.3", canonicalizeHost("1.2.3"));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void emptyMalformedAndForbiddenHostsAreRejected() {
        String longLabel = "a".repeat(64) + ".com";
        for (String host : new String[] {"", "a b", "a#b", "a%b", "a/b", "a?b", "a@b", "a[b", "a\\b", "a]b",
                "a\u0001b", "a\u007fb", longLabel}) {
            assertNull(host, canonicalizeHost(host));
        }
    }

    @Test
    public void ipv6LiteralsTakeTheirCanonicalForm() {
        assertEquals("::1", canonicalizeHost("[::1]"));
        assertEquals("::1", canonicalizeHost("0:0:0:0:0:0:0:1"));
        assertEquals("2001:db8::1", canonicalizeHost("2001:DB8:0000:0:0:0:0:0001"));
        // the longest zero run is collapsed, the first of equal runs, never a single zero group
        assertEquals("2001:db8:0:0:1::", canonicalizeHost("2001:db8:0:0:1:0:0:0"));
        assertEquals("1::2:0:0:3:4", canonicalizeHost("1:0:0:2:0:0:3:4"));
        assertEquals("1:0:2:3:4:5:6:7", canonicalizeHost("1:0:2:3:4:5:6:7"));
        assertEquals("::", canonicalizeHost("::"));
        assertEquals("1::", canonicalizeHost("[1::]"));
        assertEquals("a:b::c:d", canonicalizeHost("a:b:0:0:0:0:c:d"));
        // embedded IPv4: kept as groups, or as a plain IPv4 address when IPv4-mapped
        assertEquals("::102:304", canonicalizeHost("::1.2.3.4"));
        assertEquals("1:2:3:4:5:6:ff00:ff", canonicalizeHost("1:2:3:4:5:6:255.0.0.255"));
        assertEquals("1.2.3.4", canonicalizeHost("::ffff:1.2.3.4"));
    }

    @Test
    public void malformedIpv6LiteralsAreRejected() {
        for (String host : new String[] {"1:2:3:4:5:6:7:8:9", "1::2::3", "12345::", "1:2:3:4:5:6:7", ":1", "1:",
                "::g", "[::1", "::1.2.3", "::1.2.3.4.5", "::01.2.3.4", "::256.1.1.1", "::1..2.3",
                "1:2:3:4:5:6:7:1.2.3.4", "1.2.3.4:1"}) {
            assertNull(host, canonicalizeHost(host));
        }
    }
}
