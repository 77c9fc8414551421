/*
 * Keeps the status notification of the running VPN service up to date and starts the ticker that
 * feeds it. updateNotification writes the current config remark and the two speed texts into
 * NotificationState's remote views or into an expanded-text style, then posts the notification
 * under id 1. subscribe starts a seconds-based timer on the shared computation scheduler, lets the
 * subscribe hooks replace it, and attaches a StatsTicker listener chain. The resulting handle is
 * stored in subscription, and subscribe does nothing while it is set.
 */
package app.notification

import actions.SubscribeAction
import android.app.NotificationManager
import android.content.Context
import app.adapter.ActionAdapter
import app.auth.GateState
import app.init.StatsTicker
import app.vpn.runner.V2RayController
import com.google.android.gms.internal.ads.lu
import com.vl.vlibrary.service.V2RayVpnService
import compat.ExpandedTextStyle
import compat.NotificationBuilder
import errorutil.ErrorUtils
import failures.DeliveryFailedException
import handles.ReleasedHandle
import hooks.HookRegistry
import hooks.SubscribeHooks
import java.util.concurrent.TimeUnit
import listeners.ActionListener
import reactive.StreamHandle
import reactive.StreamListener
import reactive.StreamSource
import safety.SafeListener
import schedulers.SchedulerRegistry
import scheduling.Shutdownable
import timer.TimerSource

object StatsController {
    /**
     * Null until subscribe finishes; after a failed subscription it holds ReleasedHandle.instance,
     * which is non-null and so also blocks a new subscribe.
     */
    var subscription: StreamHandle? = null

    /**
     * While null, updateNotification returns without changing or posting anything.
     */
    var notificationBuilder: NotificationBuilder? = null

    /**
     * Filled on the first post from the VPN service and reused after that.
     */
    var notificationManager: NotificationManager? = null

    /** speed texts shown in the notification */
    var uploadSpeed = "0.0Mb/s"
    /**
     * Both texts are read only inside updateNotification, so a new value shows up only when that
     * method runs again.
     */
    var downloadSpeed = "0.0Mb/s"

    /**
     * Does nothing while notificationBuilder is null; uses NotificationState's remote views when
     * present, otherwise plain expanded text.
     */
    fun updateNotification() {
        // The builder is the receiver here, so setStyle, contentText, contentView and build below
        // all act on it.
        notificationBuilder?.run {
            val remoteView = NotificationState.remoteViews
            // Null when no config is loaded; it is then passed unchanged as the name text.
            val remark = V2RayController.currentConfig?.remark

            // The remote-views lambda ends in an assignment and so yields Unit, which means the
            // fallback branch runs only when remoteViews is null.
            remoteView?.run {
                val application = NotificationState.getApplication()

                // Each view id is looked up by resource name in the application's package at
                // runtime; getIdentifier gives 0 when that name does not exist.
                setTextViewText(
                    NotificationState.getApplication().resources.getIdentifier(
                        "name",
                        "id",
                        application.packageName
                    ),
                    remark
                )

                setTextViewText(
                    NotificationState.getApplication().resources.getIdentifier(
                        "download",
                        "id",
                        application.packageName
                    ),
                    downloadSpeed
                )

                setTextViewText(
                    NotificationState.getApplication().resources.getIdentifier(
                        "upload",
                        "id",
                        application.packageName
                    ),
                    uploadSpeed
                )

                // Without an icon no image call is made on the remote views.
                if (NotificationState.icon != null)
                    setImageViewBitmap(
                        NotificationState.getApplication().resources.getIdentifier(
                            "icon",
                            "id",
                            application.packageName
                        ),
                        NotificationState.icon
                    )

                contentView = remoteView
            } ?: run {
                // With the default values this gives "0.0Mb/s↑  0.0Mb/s↓".
                val speedText = "$uploadSpeed↑  ${downloadSpeed}↓"

                val style = ExpandedTextStyle().apply {
                    text = NotificationBuilder.limitLength(speedText)
                }

                setStyle(style)
                contentText = NotificationBuilder.limitLength(speedText)
            }

            (notificationManager ?: V2RayController.serviceRef?.get()?.run {
                with(this as V2RayVpnService) {
                    notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;notificationManager
                }
            })?.notify(1, build())
        }
    }

    fun subscribe() {
        // Only one subscription at a time, and only while the core reports that it is running.
        if (subscription == null && V2RayController.v2rayPoint.isRunning) {
            val delay = GateState()
            val unit = TimeUnit.SECONDS

            // publish one shared scheduler registry; a copy that loses the race is shut down again
            var registry: SchedulerRegistry? = null
            while (registry == null) {
                val existing = SchedulerRegistry.instance.get()
                if (existing != null) {
                    registry = existing
                    break
                }
                val created = SchedulerRegistry()
                // Retries the publish until it succeeds or another thread's registry becomes
                // visible.
                do {
                    if (SchedulerRegistry.instance.compareAndSet(null, created)) {
                        registry = created
                        break
                    }
                } while (SchedulerRegistry.instance.get() == null)
                // This copy lost the race, so its schedulers are shut down under its own lock and
                // the outer loop then reads the winner.
                if (registry == null) {
                    synchronized(created) {
                        (created.computationScheduler as? Shutdownable)?.shutdown()
                        (created.ioScheduler as? Shutdownable)?.shutdown()
                        (created.newThreadScheduler as? Shutdownable)?.shutdown()
                    }
                }
            }

            // The timer uses seconds and runs on the shared computation scheduler.
            var source: SubscribeAction? = TimerSource(unit, registry!!.computationScheduler)

            // the creation hook may replace the source, depending on its kind
            val createHook = SubscribeHooks.onCreate
            // The hook's kind decides which HookRegistry hook runs and what replaces source; for
            // kind 25 hooked stays null, so source becomes null and the check below throws.
            if (createHook != null) {
                val kind = createHook.kind
                var hooked: Any? = null
                when (kind) {
                    23 -> {
                        lu.m8Dvx7(source)
                        throw NullPointerException()
                    }
                    25 -> {}
                    26 -> {
                        hooked = source as Throwable
                        HookRegistry.instance.sourceHook()
                    }
                    27 -> {
                        hooked = source as Throwable
                        HookRegistry.instance.defaultHook()
                    }
                    28 -> {
                        HookRegistry.instance.subscribeHook()
                        hooked = source
                    }
                    else -> {
                        lu.m8Dvx7(source)
                        HookRegistry.instance.defaultHook()
                    }
                }
                source = hooked as StreamSource?
            }

            // StatsTicker is wrapped in an ActionAdapter and then an ActionListener, and it shares
            // the new GateState.
            val actionListener = ActionListener(ActionAdapter(StatsTicker(3, delay)))
            var listener: StreamListener = actionListener
            var handle: StreamHandle = listener
            if (source == null) {
                throw IllegalStateException("onSubscribe function can not be null.")
            }
            // The listener is wrapped in a SafeListener unless it already is one, and handle
            // follows the wrapper.
            if (handle !is SafeListener) {
                listener = SafeListener(actionListener)
                handle = listener
            }
            try {
                val startHook = SubscribeHooks.onStart
                if (startHook != null) {
                    // Kind 0 runs the subscribe hook; any other kind throws ClassCastException,
                    // which the catch below handles like any other subscription error.
                    when (startHook.kind) {
                        0 -> HookRegistry.instance.subscribeHook()
                        else -> throw ClassCastException()
                    }
                }
                // Starts the source with the listener; any throw from here goes to the catch
                // below.
                source.call(listener)
                val returnHook = SubscribeHooks.onReturn
                if (returnHook != null) {
                    // The return hook may swap the handle that ends up stored in subscription.
                    handle = returnHook.apply(handle) as StreamHandle
                }
            } catch (e: Throwable) {
                // Fatal errors leave subscribe right away, before any listener or hook is
                // involved.
                ErrorUtils.throwIfFatal(e)
                // A listener whose handles are already released cannot take the error, so it is
                // reported through SubscribeHooks instead.
                if (listener.handles.isReleased()) {
                    if (SubscribeHooks.onError != null) {
                        HookRegistry.instance.subscribeHook()
                    }
                    SubscribeHooks.reportError(e)
                } else {
                    // If onError itself throws, both errors are wrapped in DeliveryFailedException
                    // and thrown, so subscribe exits and subscription stays null.
                    try {
                        if (SubscribeHooks.onError != null) {
                            HookRegistry.instance.subscribeHook()
                        }
                        listener.onError(e)
                    } catch (e1: Throwable) {
                        ErrorUtils.throwIfFatal(e1)
                        val failure = DeliveryFailedException(
                            "Error occurred attempting to subscribe [" + e.message
                                    + "] and then again while trying to pass to onError.", e1
                        )
                        if (SubscribeHooks.onError != null) {
                            HookRegistry.instance.subscribeHook()
                        }
                        throw failure
                    }
                }
                // After a handled failure, the released handle is what gets stored, so later
                // subscribe calls do nothing while it stays set.
                handle = ReleasedHandle.instance
            }
            subscription = handle
        }
    }
}
