// Stand-in for the ads SDK's network-monitor records: what a logged request carried.
package app.vpn;

import java.util.Map;

public final class HttpModels {
    public static final class HttpResponseData {
        public final String url;
        public final String method;
        public final Map headers;
        public final byte[] body;

        public HttpResponseData(String url, String method, Map headers, byte[] body) {
            this.url = url;
            this.method = method;
            this.headers = headers;
            this.body = body;
        }
    }
}
