/*
 * Keeps a holder's current value in step with shared preferences: on any change, whatever key
 * changed, it rereads the value for its own fixed key through the helper and stores it in the
 * holder.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PrefsHelper;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String prefKey;
    public final PrefsHolder holder;
    public final Context appContext;

    public PrefChangeListener(PrefsHolder holder, Context appContext, String prefKey) {
        this.holder = holder;
        this.appContext = appContext;
        this.prefKey = prefKey;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        this.holder.current.set(PrefsHelper.getValue(this.appContext, this.prefKey));
    }
}
