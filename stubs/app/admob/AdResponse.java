// Stand-in for Google Mobile Ads ResponseInfo's loaded adapter response.
package app.admob;

public final class AdResponse {
    public final Adapter adapter;

    public AdResponse(String adapterName) {
        this.adapter = new Adapter(adapterName);
    }

    public static final class Adapter {
        public final String adapterName;

        public Adapter(String adapterName) {
            this.adapterName = adapterName;
        }
    }
}
