/*
 * Handles broadcasts in one of four modes, chosen by the type given at construction, so one class
 * serves several registrations. Type 0 marks the ad debug logging setting stale and refreshes
 * preferences. Type 1 records the HDMI audio plug state in a shared static. Type 2 turns the
 * status codes carried under "key" into a running flag posted to a LiveData. Any other type drives
 * the VPN service held by the controller's soft reference, acting on command codes and on
 * screen-on and screen-off actions. The no-argument constructor selects type 0, and Android needs
 * such a constructor for receivers declared in the manifest.
 */
package app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.zn0;
import com.vl.vlibrary.service.V2RayVpnService;

import adlog.AdLog;
import adlog.NetworkLogger;
import compat.IntentExtras;
import launcher.BaseTask;
import launcher.DefaultRunner;
import launcher.Dispatch;
import launcher.LazyTask;
import app.notification.LogTags;
import app.notification.StatsController;
import prefs.PrefsHelper;
import app.vpn.runner.ConnectionParams;
import app.vpn.runner.V2RayController;
import app.notification.NotificationState;
import scheduling.BackgroundScheduler;
import scope.EmptyTaskContext;
import scope.InterceptorKey;
import scope.TaskContext;
import reactive.StreamHandle;
import util.ContextMerger;

import java.io.Serializable;
import java.lang.ref.SoftReference;

/**
 *
 * 广播接受器:接收系统广播信息
 *
 */
public final class V2RayBroadcastReceiver extends BroadcastReceiver {
    /**
     * Fixed per instance, so each mode needs its own receiver instance.
     */
    public final int type;

    public V2RayBroadcastReceiver() {
        type = 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0:
                // Both flags are cleared together under the logger's lock, leaving logging off and
                // unchecked at once, as the debug message says the setting is out of date.
                synchronized (NetworkLogger.lock) {
                    NetworkLogger.loggingEnabled = false;
                    NetworkLogger.loggingChecked = false;
                    AdLog.debug("Ad debug logging enablement is out of date.");
                }
                PrefsHelper.refresh(context);
                return;
            case 1:
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra reads as -1; that and any state other than 0 or 1 leave the
                    // shared value unchanged, while 0 stores 1 and 1 stores 2.
                    int plugState = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (plugState == 0) {
                        zn0.CIhnLP = 1;
                    } else if (plugState == 1) {
                        zn0.CIhnLP = 2;
                    }
                }
                return;
            case 2: {
                // status is null only for a null intent; a missing extra reads as 0, which matches
                // no code and returns without posting.
                Integer status = null;
                if (intent != null) {
                    status = intent.getIntExtra("key", 0);
                }
                MutableLiveData runningState;
                Boolean running;
                // Codes 11 and 31 post true, and 12, 32 and 41 post false; any other code posts
                // nothing. postValue hands the update to the main thread instead of setting it in
                // place.
                if (status != null && status.intValue() == 11) {
                    runningState = NotificationState.running;
                    running = Boolean.TRUE;
                } else if (status != null && status.intValue() == 12) {
                    runningState = NotificationState.running;
                    running = Boolean.FALSE;
                } else if (status != null && status.intValue() == 31) {
                    runningState = NotificationState.running;
                    running = Boolean.TRUE;
                } else if (status != null && status.intValue() == 32) {
                    runningState = NotificationState.running;
                    running = Boolean.FALSE;
                } else if (status != null && status.intValue() == 41) {
                    runningState = NotificationState.running;
                    running = Boolean.FALSE;
                } else {
                    return;
                }
                runningState.postValue(running);
                return;
            }
            default: {
                // If the reference was never set or its service has been cleared, the whole
                // broadcast is ignored, screen actions included.
                SoftReference<V2RayVpnService> ref = V2RayController.serviceRef;
                if (ref != null) {
                    V2RayVpnService service = ref.get();
                    if (service != null) {
                        // A null intent gives a null key, which fails every code check below; a
                        // missing extra gives 0, which matches none of them either.
                        Integer key = intent != null ? intent.getIntExtra("key", 0) : null;
                        // Dispatch by code: 1 reports the core's running state, 2 and 3 do
                        // nothing, 4 stops the VPN, 5 calls the controller's start method with its
                        // current config, 6 launches a background task, and 8 decodes an icon from
                        // the content extra.
                        if (key == null || key.intValue() != 1) {
                            if ((key == null || key.intValue() != 2) && (key == null || key.intValue() != 3)) {
                                if (key == null || key.intValue() != 4) {
                                    if (key == null || key.intValue() != 5) {
                                        if (key == null || key.intValue() != 6) {
                                            if (key != null && key.intValue() == 8) {
                                                // From Android 13 the serializable extra is read
                                                // through a compat helper, and earlier versions use
                                                // the older untyped getter; either way the result is
                                                // cast to String.
                                                String contents = (String) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? IntentExtras.getSerializableContent(intent) : intent.getSerializableExtra("content"));
                                                V2RayController.decodeIcon(contents);
                                            }
                                        } else {
                                            // Starts the block as a background task with the default start mode.
                                            TaskContext taskContext = Dispatch.main;
                                            // With the mask value 2, bit 1 is clear, so the
                                            // context stays Dispatch.main, and bit 2 is set, so
                                            // startMode becomes 1; startMode is therefore never 2
                                            // here, and the non-lazy runner is chosen.
                                            ConnectionParams block = new ConnectionParams(2, null);
                                            if ((2 & 1) != 0) {
                                                taskContext = EmptyTaskContext.INSTANCE;
                                            }
                                            int startMode = 0;
                                            if ((2 & 2) != 0) {
                                                startMode = 1;
                                            }
                                            TaskContext merged = ContextMerger.combine(EmptyTaskContext.INSTANCE, taskContext, true);
                                            BackgroundScheduler background = Dispatch.background;
                                            // The background scheduler is added unless the
                                            // combined context already is that scheduler or
                                            // already carries an interceptor.
                                            if (merged != background && merged.get(InterceptorKey.KEY) == null) {
                                                merged = merged.plus(background);
                                            }
                                            BaseTask task;
                                            if (startMode == 2) {
                                                task = new LazyTask(merged, block);
                                            } else {
                                                task = new DefaultRunner(merged, true);
                                            }
                                            // The task is passed as both the runner and the
                                            // receiver, along with start mode 1 and the block.
                                            task.start(startMode, task, block);
                                        }
                                    } else {
                                        V2RayController.startV2Ray(V2RayController.currentConfig);
                                    }
                                } else {
                                    ((V2RayVpnService) service).stopVpn(true);
                                }
                            }
                        } else {
                            // Code 1 is answered by a broadcast to the activity action: key 11
                            // when the core reports running and 12 otherwise, with an empty string
                            // as content. A type 2 receiver maps these codes to true and false.
                            boolean coreStatus = V2RayController.v2rayPoint.getIsRunning();

                            try {
                                if (coreStatus) {
                                    Intent sentIntent1 = new Intent();
                                    sentIntent1.setAction("com.v2ray.ang.action.activity");
                                    sentIntent1.putExtra("key", 11);
                                    sentIntent1.putExtra("content", (Serializable) "");
                                    ((V2RayVpnService) service).sendBroadcast(sentIntent1);
                                } else {
                                    Intent sentIntent2 = new Intent();
                                    sentIntent2.setAction("com.v2ray.ang.action.activity");
                                    sentIntent2.putExtra("key", 12);
                                    sentIntent2.putExtra("content", (Serializable) "");
                                    ((V2RayVpnService) service).sendBroadcast(sentIntent2);
                                }
                            } catch (Exception e) {
                                // A failed send is printed and swallowed, so the screen handling
                                // below still runs.
                                e.printStackTrace();
                            }
                        }

                        // Screen actions are checked after the command code and apart from it, so
                        // one intent can trigger both.
                        String action = intent != null ? intent.getAction() : null;
                        if (action != null) {
                            switch (action) {
                                case "android.intent.action.SCREEN_ON":
                                    Log.d(LogTags.getPackageName(), "SCREEN_ON, start querying stats");
                                    StatsController.INSTANCE.subscribe();
                                    break;
                                case "android.intent.action.SCREEN_OFF":
                                    Log.d(LogTags.getPackageName(), "SCREEN_OFF, stop querying stats");
                                    // Screen-off releases and clears the stats subscription,
                                    // zeroes both speed texts and refreshes the notification; when
                                    // no subscription exists nothing changes, so a repeated
                                    // screen-off does nothing.
                                    StreamHandle statsQuery = StatsController.INSTANCE.getSubscription();
                                    if (statsQuery != null) {
                                        statsQuery.release();
                                        StatsController.INSTANCE.setSubscription(null);
                                        StatsController.INSTANCE.setUploadSpeed("0.0Mb/s");
                                        StatsController.INSTANCE.setDownloadSpeed("0.0Mb/s");
                                        StatsController.INSTANCE.updateNotification();
                                    }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Selects the non-zero modes; any value other than 0, 1 or 2 takes the default branch.
     */
    public V2RayBroadcastReceiver(int type) {
        this.type = type;
    }
}
