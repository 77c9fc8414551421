// Stand-in for libv2ray's V2RayPoint (the V2Ray core): runs no tunnel, only checks the config it is given.
package libv2ray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class V2RayPoint {
    private final V2RayVPNServiceSupportsSet callback;
    private String configureFileContent = "";
    private String domainName = "";
    private volatile boolean running;
    private long startedAt;

    V2RayPoint(V2RayVPNServiceSupportsSet callback) {
        this.callback = callback;
    }

    public boolean getIsRunning() {
        return running;
    }

    public String getConfigureFileContent() {
        return configureFileContent;
    }

    public void setConfigureFileContent(String content) {
        configureFileContent = content;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String name) {
        domainName = name;
    }

    /** Starts only when the config is valid JSON whose outbound names the host:port in domainName. */
    public synchronized void runLoop(boolean preferIPv6) throws Exception {
        if (running) return;
        int colon = domainName == null ? -1 : domainName.lastIndexOf(':');
        if (colon <= 0) throw new Exception("bad domainName: " + domainName);
        String host = domainName.substring(0, colon);
        int port = Integer.parseInt(domainName.substring(colon + 1));
        JSONArray outbounds = new JSONObject(configureFileContent).getJSONArray("outbounds");
        if (!namesServer(outbounds, host, port)) throw new Exception("no outbound for " + domainName);
        running = true;
        startedAt = System.nanoTime();
        callback.onEmitStatus(0, "Running");
    }

    private static boolean namesServer(JSONArray outbounds, String host, int port) throws JSONException {
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject settings = outbounds.getJSONObject(i).optJSONObject("settings");
            JSONArray servers = settings == null ? null : settings.optJSONArray("vnext");
            if (servers == null && settings != null) servers = settings.optJSONArray("servers");
            for (int j = 0; servers != null && j < servers.length(); j++) {
                JSONObject s = servers.getJSONObject(j);
                Object p = s.opt("port");
                if (host.equals(s.optString("address")) && p instanceof Number && ((Number) p).intValue() == port) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized void stopLoop() {
        if (!running) return;
        running = false;
        callback.onEmitStatus(0, "Closed");
    }

    /** Bytes counted for tag/direct ("uplink" or "downlink"); no traffic flows, so they grow with the running time. */
    public synchronized long queryStats(String tag, String direct) {
        if (!running) return 0;
        long ms = (System.nanoTime() - startedAt) / 1_000_000L;
        return "uplink".equals(direct) ? ms * 16 : ms * 64;
    }
}
