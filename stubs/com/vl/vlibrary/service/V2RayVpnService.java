// Stand-in for com.vl.vlibrary's V2RayVpnService: the VpnService that hosts the V2Ray core (no tunnel fd).
package com.vl.vlibrary.service;

import android.content.Intent;
import android.net.VpnService;

import java.io.Serializable;
import java.lang.ref.SoftReference;

import app.notification.ServerConfig;
import app.notification.StatsController;
import app.vpn.runner.V2RayController;
import reactive.StreamHandle;

public class V2RayVpnService extends VpnService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServerConfig config = intent == null ? null : (ServerConfig) intent.getSerializableExtra("config");
        V2RayController.serviceRef = new SoftReference<>(this);
        V2RayController.startV2Ray(config);
        // the speed notification ticks while the core runs (subscribe does nothing otherwise)
        StatsController.INSTANCE.subscribe();
        return START_STICKY;
    }

    /** Stops the core, leaves the foreground and reports status 41; stopService also ends this service. */
    public void stopVpn(boolean stopService) {
        V2RayController.v2rayPoint.stopLoop();
        try {
            unregisterReceiver(V2RayController.INSTANCE.getReceiver());
        } catch (IllegalArgumentException notRegistered) {
            // startV2Ray registers it only once a config was filled
        }
        StreamHandle stats = StatsController.INSTANCE.getSubscription();
        if (stats != null) stats.release();
        StatsController.INSTANCE.setSubscription(null);
        StatsController.INSTANCE.setNotificationBuilder(null);
        stopForeground(true);
        Intent intent = new Intent("com.v2ray.ang.action.activity");
        intent.putExtra("key", 41);
        intent.putExtra("content", (Serializable) "");
        sendBroadcast(intent);
        if (stopService) stopSelf();
    }

    @Override
    public void onRevoke() {
        stopVpn(true);
    }
}
