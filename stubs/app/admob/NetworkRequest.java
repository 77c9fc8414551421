// Stand-in for Google Mobile Ads ResponseInfo: the response a load produced.
package app.admob;

public final class NetworkRequest {
    public final String responseId;
    public final AdResponse responseInfo;

    public NetworkRequest(String responseId, AdResponse responseInfo) {
        this.responseId = responseId;
        this.responseInfo = responseInfo;
    }

    // A stand-in load is served by the AdMob network itself.
    public static NetworkRequest forLoad(String unitId) {
        return new NetworkRequest(unitId + ":" + java.util.UUID.randomUUID(), new AdResponse("AdMob"));
    }
}
