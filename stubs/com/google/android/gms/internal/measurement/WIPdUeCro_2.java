// Stand-in for the measurement SDK's event listener wrapper: passes each logged event to the app's listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import listener.MeasurementEventListener;

public final class WIPdUeCro_2 {
    public final MeasurementEventListener listener;

    public WIPdUeCro_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(origin, name, params, timestamp);
    }
}
