package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/** Builds the VPN service's notification channel (API 26 and later). */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {}

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configure(NotificationChannel channel) {
        channel.setLightColor(Color.DKGRAY);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void configureBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /** The speed notification is redrawn every second, so it neither vibrates nor sounds. */
    public static void configureVibration(NotificationChannel channel) {
        channel.enableVibration(false);
        channel.setSound(null, null);
    }
}
