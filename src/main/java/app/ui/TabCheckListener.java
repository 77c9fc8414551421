/*
 * Switches MainActivity's visible tab when the radio group selection changes. Each of three radio
 * ids maps to a lazily obtained fragment, which is passed to showFragment.
 */
package app.ui;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.MainActivity;

public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public TabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MainActivity activity = this.activity;
        runtime.Checks.checkParameter(activity, "this$0");
        Fragment fragment;
        if (checkedId == R.id.ra_vpn) {
            fragment = (HomeFragment) activity.vpnTab.getValue();
        } else if (checkedId == R.id.ra_tool) {
            fragment = (SplashFragment) activity.proxyTab.getValue();
        } else {
            if (checkedId != R.id.ra_mine) {
                // Any other checked id, such as -1 when the selection is cleared, returns without
                // changing the shown fragment.
                return;
            }
            fragment = (AboutFragment) activity.homeTab.getValue();
        }
        activity.showFragment(fragment);
    }
}
