// Stand-in for FirebaseAnalytics: one instance per process around the measurement client.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.wcxAq_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;
    public final wcxAq_2 client;

    private FirebaseAnalytics(wcxAq_2 client) {
        this.client = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) instance = new FirebaseAnalytics(new wcxAq_2(context.getApplicationContext()));
            }
        }
        return instance;
    }
}
