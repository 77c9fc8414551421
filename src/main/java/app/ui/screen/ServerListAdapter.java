/*
 * Fills a RecyclerView with the servers in the shared ServerHolder.servers list, one row per
 * server. Each row shows the server's name and icon, plus a checked or unchecked mark depending on
 * whether its uuid matches ServerHolder.selectedServer. onCreateViewHolder builds rows from
 * item_server, and onBindViewHolder fills them and gives each row a ServerClickListener holding
 * its position and this adapter. The adapter also stores finishAction, the ServersNavigationAction
 * it was built with.
 */
package app.ui.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.IconBinding;
import app.session.ServerHolder;
import app.clicks.ViewClicks;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.vray.TokServer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListAdapter extends RecyclerView.Adapter {
    /**
     * Typed as Function0, so any zero-argument action fits, though the constructor only accepts a
     * ServersNavigationAction.
     */
    public final Function0 finishAction;

    public ServerListAdapter(ServersNavigationAction serversNavigationAction) {
        this.finishAction = serversNavigationAction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder is cast to ServerViewHolder, which only onCreateViewHolder creates.
        IconBinding binding = ((ServerViewHolder) holder).binding;
        TextView label = binding.label;
        // Both the row count and the contents come from the static list at bind time, so changes
        // to the list show only after the adapter is notified.
        ArrayList servers = ServerHolder.servers;
        label.setText(((TokServer) servers.get(i)).getName());
        int iconId = ((TokServer) servers.get(i)).getIconId();
        binding.secondIcon.setImageResource(iconId);
        String uuid = ((TokServer) servers.get(i)).getUuid();
        TokServer server = ServerHolder.selectedServer;
        // When selectedServer is null, the row's uuid is compared with null, so no row is checked
        // unless that uuid is itself null.
        boolean selected = Intrinsics.areEqual(uuid, server != null ? server.getUuid() : null);
        LinearLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A fresh listener per bind captures position i, so a recycled row reports the position it
        // was last bound to.
        ViewClicks.setOnClick(root, new ServerClickListener(i, this));
        binding.firstIcon.setImageResource(selected ? R.mipmap.ic_checked : R.mipmap.ic_uncheck);
    }

    @Override
    public final int getItemCount() {
        return ServerHolder.servers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_server, recyclerView, false);
        int i = R.id.iv_check;
        ImageView imageView = (ImageView) views.PrefsHelper.findView(inflate, R.id.iv_check);
        if (imageView != null) {
            i = R.id.iv_server;
            ImageView imageView2 = (ImageView) views.PrefsHelper.findView(inflate, R.id.iv_server);
            if (imageView2 != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) views.PrefsHelper.findView(inflate, R.id.tv_name);
                if (textView != null) {
                    IconBinding iconBinding = new IconBinding((LinearLayout) inflate, imageView, imageView2, textView);
                    return new ServerViewHolder(iconBinding);
                }
            }
        }
        // i holds the id of the first lookup that returned null, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
