package app.ui.screen;

import app.session.ServerHolder;

import com.gt.billiard.pro.vray.TokServer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a server row: that server becomes the selected one and the adapter's action runs.
 */
public final class ServerClickListener extends Lambda<Object> implements Function0<Object> {
    public final int position;
    public final ServerListAdapter adapter;

    public ServerClickListener(int position, ServerListAdapter adapter) {
        super(0);
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // position must still index servers when tapped, or get throws.
        ServerHolder.selectedServer = (TokServer) ServerHolder.servers.get(position);
        // The selection changes before the action runs, so the action sees the new server.
        return adapter.finishAction.invoke();
    }
}
