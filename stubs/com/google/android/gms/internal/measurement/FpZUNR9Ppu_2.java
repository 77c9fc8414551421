// Stand-in for the measurement SDK's activity lifecycle callbacks: logs a screen_view each time an activity resumes.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FpZUNR9Ppu_2 implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final Application application;

    public FpZUNR9Ppu_2(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Bundle params = new Bundle();
        params.putString("screen_class", activity.getClass().getSimpleName());
        wcxAq_2 client = FirebaseAnalytics.getInstance(application).client;
        client.e9l7DPuawh(new o3jnxsf_2(client, "auto", "screen_view", params, true));
    }

    /**
     * In this stub, the other lifecycle callbacks do nothing. Only a resume logs an event.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
