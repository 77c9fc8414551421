package app.session;

import com.gt.billiard.pro.vray.TokServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The server list from cas.json (or the saved list) and the server the user picked.
 */
public final class ServerHolder {
    /**
     * The list is replaced in place, so every holder of this reference sees the new list.
     */
    public static final ArrayList servers = new ArrayList();
    /**
     * Null until the first non-empty setServers call, unless it is set directly.
     */
    public static TokServer selectedServer;

    private ServerHolder() {
    }

    /**
     * Replaces the list. Gson builds servers without their constructor, so one without a uuid is
     * built again through it. The first server is selected while none is.
     */
    public static void setServers(List list) {
        servers.clear();
        for (Object item : list) {
            TokServer server = (TokServer) item;
            if (server.getUuid() == null) {
                // The rebuilt server keeps only name, ip and icon id. Its other fields come from
                // the constructor.
                server = new TokServer(server.getName(), server.getIp(), server.getIconId());
            }
            servers.add(server);
        }
        // An existing selection is kept, even if it is not in the new list.
        if (selectedServer == null && !servers.isEmpty()) {
            selectedServer = (TokServer) servers.get(0);
        }
    }
}
