/*
 * Process-wide mutable state kept in static fields: the Application, the notification's look
 * (views, icon, color, title, text, channel name), the service and receiver classes, a running
 * flag held as LiveData, and a list of pending messages. Nothing here sets application, so it must
 * be assigned before getApplication or anything that depends on it, such as
 * LogTags.getPackageName, is called.
 */
package app.notification;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.vpn.V2RayBroadcastReceiver;

import lang.Checks;
import reflection.Property;
import store.EventStore;
import support.CallableRefs;
import support.PropertyRef;

public final class NotificationState {
    public static Application application;
    public static RemoteViews remoteViews;
    public static Class serviceClass;
    public static Bitmap icon;
    public static int iconRes;
    public static int color;
    public static Class receiverClass;
    /** The app name also serves as the VPN notification channel id. */
    public static String appName = "";
    public static String channelName = "";
    public static final Property[] properties = {
            new PropertyRef(CallableRefs.NO_RECEIVER, NotificationState.class, "icon", "getIcon()I", 0)};
    public static final NotificationState INSTANCE = new NotificationState();
    public static final EventStore eventStore = new EventStore();
    public static String title = "";
    public static String text = "";
    /**
     * Starts as false, so observers receive a value before any update arrives.
     */
    public static final MutableLiveData running = new MutableLiveData(Boolean.FALSE);
    public static final ArrayList pendingMessages = new ArrayList();
    public static final V2RayBroadcastReceiver gate = new V2RayBroadcastReceiver(2);

    /**
     * If application is unset, the Checks call reports it; if that call returns, throw null still
     * fails, so this method never returns null.
     */
    public static Application getApplication() {
        Application application2 = application;
        if (application2 != null) {
            return application2;
        }
        Checks.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
