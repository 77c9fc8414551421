/*
 * Runs one of two splash-screen steps as a no-argument function chosen by kind. Kind 0 checks VPN
 * permission and then opens the main screen. Any other kind returns a new RetryScheduler around
 * fourthProvider, which reports whether the splash ad has no load requested, together with a
 * BridgeCall bound to the activity.
 */
package app.ui;

import android.net.VpnService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.RetryScheduler;
import app.unity.bridge.BridgeCall;
import kotlin.Unit;

import com.gt.billiard.pro.ui.MainActivity;
import com.gt.billiard.pro.ui.SplActivity;

public final class VpnCheckTask extends Lambda implements Function0 {
    public final int kind;
    public final SplActivity activity;

    public VpnCheckTask(SplActivity splActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = splActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // VpnService.prepare returns a non-null Intent while the user has not yet granted
                // VPN consent. In that case the shared current action is set to ActionCon;
                // MainActivity opens either way.
                if (VpnService.prepare(this.activity) != null) {
                    ActionStateHolder.currentAction = ActionType.ActionCon;
                }
                this.activity.openActivity(MainActivity.class);
                return Unit.INSTANCE;
            default:
                return new RetryScheduler(8, Providers.fourthProvider, new BridgeCall(1, this.activity), 2);
        }
    }
}
