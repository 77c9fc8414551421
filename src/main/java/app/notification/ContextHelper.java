/*
 * Static wrappers around Android calls for notification channels, receiver registration, canvas
 * clipping and starting a foreground service. The offline and availability channel ids each appear
 * in both a create method and a lookup method, and the two copies must stay identical.
 */
package app.notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.vl.vlibrary.service.V2RayVpnService;

import receiver.NotificationReceiver;

import app.vpn.V2RayBroadcastReceiver;

public abstract class ContextHelper {
    /**
     * Returns null until a channel with this id has been registered with NotificationManager.
     */
    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Later drawing on canvas skips this rectangle until the clip is restored.
     */
    public static void clipOutCanvas(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void registerNotificationReceiver(Context context, NotificationReceiver notificationReceiver, IntentFilter intentFilter) {
        // Other apps cannot send broadcasts to this receiver.
        context.registerReceiver(notificationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * i is the importance; the channel takes effect only once it is passed to
     * createNotificationChannel.
     */
    public static NotificationChannel createOfflineChannel(int i) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void registerAdReceiver(Context context, V2RayBroadcastReceiver v2RayBroadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(v2RayBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerServiceReceiver(V2RayVpnService v2RayVpnService, V2RayBroadcastReceiver v2RayBroadcastReceiver, IntentFilter intentFilter) {
        // Broadcasts from other apps are delivered too.
        v2RayVpnService.registerReceiver(v2RayBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * The started service must call startForeground soon after it starts, or the system treats the
     * start as a failure.
     */
    public static void startForegroundService(Application application, Intent intent) {
        application.startForegroundService(intent);
    }

    /**
     * Takes effect only before the channel is registered; the system ignores later badge changes
     * to an existing channel.
     */
    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * str is the channel name that users see.
     */
    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static void registerAppReceiver(Application application, V2RayBroadcastReceiver v2RayBroadcastReceiver, IntentFilter intentFilter) {
        application.registerReceiver(v2RayBroadcastReceiver, intentFilter, 2);
    }

    public static void preload() {
    }
}
