/*
 * Sets up app-wide state when the process starts. attachBaseContext publishes the instance first;
 * onCreate then builds a notification layout whose button fires an app-only "ADD_TIME" broadcast
 * and stores it, with icon, receiver class and names, in NotificationState. It then registers
 * NotificationState's receiver, sends one in-app broadcast, and runs AppInitTask only when the
 * current process is the main one. The companion holds shared flags, config and a list that any
 * part of the app can read or change.
 */
package com.gt.billiard.pro.tokNormal

import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.RemoteViews
import app.init.AppInitTask
import appcontext.AppContext
import com.gt.billiard.pro.R
import com.gt.billiard.pro.vray.TokReceiver
import kotlinx.coroutines.Job
import util.RequestCodes
import app.notification.NotificationState
import java.io.Serializable

open class TokApplication : Application() {


    var controller: Job? = null

    /**
     * Marked final so a subclass cannot skip publishing the instance. It runs before onCreate, so
     * instance is already set for code that runs during startup.
     */
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }
    override fun onCreate() {
        super.onCreate()
        val rf = AppContext.application()
        val cardView = RemoteViews(AppContext.application().packageName, R.layout.card_notify)
        val intent = Intent("ADD_TIME")
        intent.setPackage(AppContext.application().packageName)
        // RequestCodes.next++ uses the current code and then increments it, so each PendingIntent
        // gets its own request code. FLAG_IMMUTABLE meets the rule from Android 12 that a
        // mutability flag must be set.
        val pendingIntent = PendingIntent.getBroadcast(
            AppContext.application(), RequestCodes.next++, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        cardView.setOnClickPendingIntent(R.id.btn,pendingIntent)

        NotificationState.application = rf
        NotificationState.iconRes = R.mipmap.ic_notify
        NotificationState.receiverClass = TokReceiver::class.java
        NotificationState.remoteViews = cardView
        NotificationState.appName = "GT Pro"
        NotificationState.channelName = "GT Pro"
        NotificationState.running.postValue(false)
        val receiver = NotificationState.gate
        // The RECEIVER_NOT_EXPORTED constant exists only from Android 13, so older versions
        // register without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationState.getApplication().registerReceiver(
                receiver,
                IntentFilter("com.v2ray.ang.action.activity"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            NotificationState.getApplication().registerReceiver(
                receiver,
                IntentFilter("com.v2ray.ang.action.activity")
            )
        }
        val ctx = NotificationState.getApplication()
        try {
            val startIntent = Intent()
            startIntent.setAction("com.v2ray.ang.action.service");
            // Setting the package makes the broadcast go only to this app's own receivers.
            startIntent.setPackage(ctx.packageName)
            startIntent.putExtra("key", 1);
            startIntent.putExtra("content", "" as Serializable);
            ctx.sendBroadcast(startIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val initTask = AppInitTask(4,this)
        val pid = android.os.Process.myPid()
        // Application.onCreate runs in every process of the app. The loop finds this process by
        // pid and runs the task only when its name equals the package name, which is the main
        // process.
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Run the init task only in the app's main process.
        for (process in am.runningAppProcesses) {
            if (process.pid == pid) {
                if (process.processName == packageName) {
                    initTask.invoke()
                    break
                }
            }
        }

    }

    companion object {
        @JvmField var instance: TokApplication? = null
        @JvmField var config: TokConfig = TokConfig()
        @JvmField var initialized = false
        var started = false
        val activeList = ArrayList<Any>()
    }

    var counter = 0

}
