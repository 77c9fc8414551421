package com.gt.billiard.pro.ui.v;

import app.layout.ListBinding;
import app.sharing.core.ClickDispatcher;
import app.ui.screen.ServerListAdapter;
import app.ui.screen.ServersBindingInflater;
import app.ui.screen.ServersNavigationAction;

import base.BaseActivity;

/**
 * The server list: a tap selects a server and closes the screen, as does the toolbar's back.
 */
public final class ServersActivity extends BaseActivity<ListBinding> {
    public ServersActivity() {
        super(ServersBindingInflater.INSTANCE);
    }

    @Override
    public final void observeLiveData() {
        ListBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(7, this));
        // The adapter is whatever the action of kind 1 returns; the cast fails if that is anything
        // else.
        binding.recyclerView.setAdapter((ServerListAdapter) new ServersNavigationAction(this, 1).invoke());
        binding.answerView.bindView(this, false);
    }
}
