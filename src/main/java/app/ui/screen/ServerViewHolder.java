package app.ui.screen;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.IconBinding;

/**
 * One row of the server list, holding the row's binding.
 */
public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final IconBinding binding;

    public ServerViewHolder(IconBinding binding) {
        // The row's item view is the binding's root.
        super(binding.root);
        this.binding = binding;
    }
}
