/*
 * Starts a V2Ray core from inside a VPN service and manages the foreground notification that goes
 * with it. startV2Ray needs serviceRef to point to a live service. It reads a bundled JSON
 * template, puts in the chosen server's address, port and id, registers the shared receiver and
 * runs the core loop. It then checks whether the core is running, broadcasts a status key, and
 * either posts a foreground notification kept in StatsController or clears that state. decodeIcon
 * separately sets the notification bitmap from Base64 text.
 */
package app.vpn.runner

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import android.util.Log

import androidx.core.app.NotificationCompat

import com.vl.vlibrary.service.V2RayVpnService

import java.io.Serializable
import java.lang.ref.SoftReference

import app.vpn.runner.V2RayServiceCallback
import app.vpn.V2RayBroadcastReceiver

import libv2ray.Libv2ray
import libv2ray.V2RayPoint

import app.notification.ServerConfig
import app.notification.NotificationState
import app.notification.LogTags
import app.notification.StatsController
import compat.NotificationBuilder

import notification.NotificationChannelHelper

object V2RayController {
    /**
     * Created once, when the object is first used. The boolean passed in is true only on API 25
     * (N_MR1) and later.
     */
    @JvmField val v2rayPoint: V2RayPoint = Libv2ray.newV2RayPoint(V2RayServiceCallback(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
    /**
     * Held softly. startV2Ray returns without doing anything whenever this is null or has been
     * cleared.
     */
    @JvmField var serviceRef: SoftReference<V2RayVpnService>? = null
    /**
     * Set just before runLoop. The notification title is read from it.
     */
    @JvmField var currentConfig: ServerConfig? = null
    var startedAt = 0L
    /**
     * There is a single instance, so the register and unregister calls in startV2Ray always refer
     * to the same receiver.
     */
    val receiver = V2RayBroadcastReceiver(3)

    @JvmStatic fun startV2Ray(item: ServerConfig?) {

        if (item == null) return
        val address = item.ip
        val port = item.port
        val self = (serviceRef?.get() ?: return) as V2RayVpnService
        val point = v2rayPoint
        // A second call while the core is already running does nothing.
        if (point.isRunning) return

        // If the asset is missing or cannot be read, the method returns before anything is
        // registered or started.
        val jsonContent = runCatching { runCatching { self.assets.open("v_config.json").bufferedReader().use { it.readText()} }.getOrNull() ?: return }.getOrNull() ?: return
        val version = Build.VERSION.SDK_INT

        // Fill the bundled template with the selected server
        val filledConfig = jsonContent
            .replace("testAddress", address)
            .replace("\"testPort\"", port.toString())
            .replace("testId", item.id)

        try {
            val filter = IntentFilter("com.v2ray.ang.action.service").apply {
                addAction("android.intent.action.SCREEN_ON")
                addAction("android.intent.action.SCREEN_OFF")
                addAction("android.intent.action.USER_PRESENT")
            }

            // Only on API 33 and later is the not-exported flag passed. Older versions use the
            // two-argument overload.
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                self.registerReceiver(receiver, filter, Service.RECEIVER_NOT_EXPORTED)
            } else {
                self.registerReceiver(receiver, filter)
            }
        } catch (e: Exception) {
            // A failed registration is only logged, and startup goes on.
            Log.d(LogTags.getPackageName(), e.toString())
        }

        // The port placeholder is replaced together with its quotes. So a port of 443 turns
        // "testPort" into the JSON number 443, not a string.
        point.configureFileContent = filledConfig
        point.domainName = "$address:$port"
        currentConfig = item

        try {
            // Exceptions here are only logged. Success is judged by the isRunning check below, not
            // by whether runLoop threw.
            point.runLoop(false)
        } catch (e: Exception) {
            Log.d(LogTags.getPackageName(), e.toString())
        }

        if (point.isRunning) {

            try {
                val intent = Intent()
                intent.action = "com.v2ray.ang.action.activity"
                // Key 31 is broadcast when the core is running. The failure branch sends 32, with
                // the same empty content.
                intent.putExtra("key", 31)
                intent.putExtra("content", "" as Serializable)
                self.sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The service is read again. If it has been cleared since, no notification is posted.
            val self = (serviceRef?.get() ?: return) as V2RayVpnService
            val receiverClass = NotificationState.receiverClass
            val intent = Intent(self, receiverClass)
            intent.action = "HOME"
            // Request code 0 with FLAG_UPDATE_CURRENT means repeated starts update the same
            // PendingIntent. FLAG_IMMUTABLE is required from API 31.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
            val pendingIntent = PendingIntent.getBroadcast(self, 0, intent, flags)
            val channelId: String
            // Notification channels exist only from API 26 (O). Below that, no channel is created.
            if (version >= Build.VERSION_CODES.O) {
                channelId = NotificationState.appName
                NotificationChannelHelper.createChannel(channelId, NotificationState.channelName).run {
                    NotificationChannelHelper.configure(this)
                    NotificationChannelHelper.configureBadge(this)
                    NotificationChannelHelper.configureVibration(this)

                    // The manager is cached once a service is available
                    val manager = StatsController.notificationManager ?: serviceRef?.get()?.let { s ->
                        val m = (s as V2RayVpnService).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        StatsController.notificationManager = m
                        m
                    }

                    // If no service can be reached and nothing is cached, the manager is null and
                    // the channel is not created.
                    manager?.createNotificationChannel(this)
                }
            } else channelId = ""
            val builder = NotificationBuilder(self, channelId).apply {
                setSmallIcon(NotificationState.iconRes)
                setContentTitle(currentConfig?.remark)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setOngoing(true)
                setShowWhen(false)
                setOnlyAlertOnce(true)
                setContentIntent(pendingIntent)
                setColor(NotificationState.color)
            }
            // The failure branch sets this back to null.
            StatsController.notificationBuilder = builder
            // Uses notification id 1. This call must come after the channel is created, so that
            // the notification has a valid channel on O and later.
            self.startForeground(1, builder.build())

        } else {

            try {
                val intent = Intent()
                intent.action = "com.v2ray.ang.action.activity"
                intent.putExtra("key", 32)
                intent.putExtra("content", "" as Serializable)
                self.sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val self = (serviceRef?.get() ?: return) as V2RayVpnService
            // The receiver registered above is released, so a retry registers it only once.
            runCatching { self.unregisterReceiver(receiver) }
            // Passing true also removes the foreground notification.
            self.stopForeground(true)
            StatsController.notificationBuilder = null
            // The subscription is released before the reference is dropped. Nulling it lets a
            // later start create a new one.
            StatsController.subscription?.release()
            StatsController.subscription = null
        }
    }

    /**
     * The image comes as Base64 text. If decoding throws, bitmapIcon keeps its old value; if the
     * bytes are not a valid image, decodeByteArray returns null and that null is stored.
     */
    @JvmStatic fun decodeIcon(image: String?) {
        // A null image leaves the current icon unchanged.
        if (image == null) return

        runCatching {
            val bytes = Base64.decode(image, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            NotificationState.icon = bitmap
        }
    }

}
