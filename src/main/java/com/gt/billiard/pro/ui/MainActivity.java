package com.gt.billiard.pro.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.install.ActionStateHolder;
import app.install.ActionType;
import app.layout.RadioGroupBinding;
import app.ui.FunctionAdapter;
import app.ui.HomeFragment;
import app.ui.MainStateLambda;
import app.ui.Providers;
import app.ui.RadioGroupBindingInflater;
import app.ui.TabCheckListener;

import base.BaseActivity;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.v.Time1Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The main screen: three radio tabs (VPN home, tool, mine), each showing its fragment, built once.
 * It does what a pending action asks: connect, or add time.
 */
public final class MainActivity extends BaseActivity<RadioGroupBinding> {
    // Whether this is the app's first launch, shared by every main screen.
    public static final MutableLiveData sharedState = new MutableLiveData();
    // Off while a connection is being made: the tabs follow it.
    public static final MutableLiveData buttonsEnabledState = new MutableLiveData(Boolean.TRUE);

    public final Lazy<Object> vpnTab = LazyKt.lazy(Providers.thirdProvider);
    public final Lazy<Object> proxyTab = LazyKt.lazy(Providers.secondProvider);
    public final Lazy<Object> homeTab = LazyKt.lazy(Providers.firstProvider);
    public final StateHolder stateHolder = new StateHolder();

    public MainActivity() {
        super(RadioGroupBindingInflater.INSTANCE);
    }

    public final void showFragment(Fragment fragment) {
        showFragment(R.id.fragment, fragment);
    }

    @Override
    public final void observeLiveData() {
        RadioGroupBinding binding = getBinding();
        binding.radioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
        // Checking the tab fires the listener, so the listener must be set before this call for
        // the first tab's fragment to show.
        binding.radioGroup.check(R.id.ra_vpn);
        buttonsEnabledState.observe(this, new FunctionAdapter(0, new MainStateLambda(this, 0)));
        stateHolder.load(this);
        stateHolder.liveState.observe(this, new FunctionAdapter(1, new MainStateLambda(this, 1)));
    }

    /** The action a broadcast or the splash left pending. */
    @Override
    public final void setupButton() {
        ActionType action = ActionStateHolder.currentAction;
        if (action == ActionType.ActionCon) {
            ((HomeFragment) vpnTab.getValue()).toggleConnection();
        } else if (action == ActionType.ActionAdd) {
            // Cleared before the add-time screen opens, so a recreated main screen does not open
            // it again; a pending connect is left set here.
            ActionStateHolder.currentAction = ActionType.ActionNull;
            Time1Activity.Companion.start(this, 15);
        }
    }

    /** Holds the first-launch state: true on the first main screen of the install, false after. */
    public static final class StateHolder {
        public final MutableLiveData liveState = sharedState;

        public final void load(Context context) {
            // Read once per process: once the shared value is set, later main screens neither read
            // nor rewrite the flag.
            if (liveState.getValue() != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences("main", Context.MODE_PRIVATE);
            // True only when the flag was never written, and it is written right after, so only
            // the first load of the install sees true.
            boolean first = !prefs.getBoolean("launched", false);
            prefs.edit().putBoolean("launched", true).apply();
            liveState.setValue(first);
        }
    }
}
