package app.ui.screen;

import Q8dvER.I3pgT5_2;

import app.layout.IconBinding;

/**
 * One row of the server list, holding the row's binding.
 */
public final class ServerViewHolder extends I3pgT5_2 {
    public final IconBinding binding;

    public ServerViewHolder(IconBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
