// Stand-in for OkHttp's HttpUrl.Builder (obfuscated name): parses through the real okhttp3.HttpUrl.
package p6;

import okhttp3.HttpUrl;

public final class o7SwSX_2 {
    private String input;
    private HttpUrl parsed;

    /** Parses url, relative to base when given; a URL that does not parse leaves parsed null. */
    public o7SwSX_2 TYnUOSnz(HWuE3_2 base, String url) {
        input = url;
        parsed = base != null && base.parsed != null ? base.parsed.resolve(url) : HttpUrl.parse(url);
        return this;
    }

    public HWuE3_2 l82KXhsm() {
        return new HWuE3_2(input, parsed);
    }
}
