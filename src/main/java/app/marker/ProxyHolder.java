/*
 * Wraps one object in target and implements many unrelated callback and helper interfaces by
 * casting target to the type each method needs and delegating to it. Which methods can be called
 * depends on what target holds: the int constructor builds a handler, map, deque, latch, list or
 * insets builder, and the other constructor takes any object. If target holds the wrong type, the
 * cast throws ClassCastException at call time, not at construction. The protobuf write methods
 * feed a CodedOutputStream, three latch methods count a CountDownLatch down, and the rest route
 * overlay, measurement, logging, fragment, swipe, connection and config work.
 */
package app.marker;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import api.ApiConnection;

import callbacks.ErrorCallback;

import collection.CompactArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.f4_2;
import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.measurement.WIPdUeCro_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.wcxAq_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import connection.ConnectionCallback;
import connection.ConnectionFailedListener;
import service.ServiceClient;

import deferred.DeferredCall;

import events.EventCallback;

import config.FeatureFlags;

import function.Mapper;

import handlers.AsyncHandlers;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import listener.MeasurementEventListener;

import measurement.EventRecorder;
import measurement.LogChannel;
import measurement.LogLevelSwitch;
import measurement.LogOwner;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;

import overlay.OverlayReporter;

import providers.InstanceFactory;
import providers.ValueProvider;

import reflection.ReflectionSupport;

import results.ResultCallback;

import styles.StyleOption;

import swipe.SwipeAction;

import tasks.CancelListener;
import tasks.ConfigContinuation;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskResult;

import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.InsetsBuilderLegacy;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistryOwner;

public final class ProxyHolder
        implements ValueProvider,
        InstanceFactory,
        EventCallback,
        ResultCallback,
        ActivityResultCallback,
        d4_2,
        ConnectionCallback,
        ConnectionFailedListener,
        EventRecorder,
        ErrorCallback,
        ConfigContinuation,
        SuccessListener,
        CancelListener,
        FailureListener,
        SwipeAction,
        Mapper {
    /**
     * Shared by every method and public, so callers can replace it; each method assumes the type
     * its own cast expects.
     */
    public Object target;

    public ProxyHolder(Object target) {
        this.target = target;
    }

    // The kind decides which object this wrapper creates and holds.
    public ProxyHolder(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        // Kind 7 yields an insets builder, 11 an ArrayList, 29 a CountDownLatch, 13 a main-looper
        // Handler, 14 a ConcurrentHashMap, 15 null, and any other value an ArrayDeque; for
        // example, kind 29 passes the first two tests, fails the third and skips the switch to
        // reach the latch.
        if (kind != 7) {
            if (kind != 11) {
                if (kind != 29) {
                    switch (kind) {
                        case 13:
                            {
                                Looper mainLooper = Looper.getMainLooper();
                                Handler handler;
                                // From API 28 the handler comes from AsyncHandlers; older releases
                                // use the Handler(Looper, Callback, boolean) constructor by
                                // reflection, passing true as the flag.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    handler = AsyncHandlers.createAsync(mainLooper);
                                } else {
                                    try {
                                        handler = (Handler) Handler.class
                                                .getDeclaredConstructor(Looper.class, Handler.Callback.class,
                                                boolean.class).newInstance(mainLooper, null, Boolean.TRUE);
                                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                                        // If the constructor cannot be found or accessed, a plain
                                        // main-looper Handler is used instead, so construction
                                        // still succeeds without the flag.
                                        Log.w("HandlerCompat",
                                                "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                                        handler = new Handler(mainLooper);
                                    } catch (InvocationTargetException e) {
                                        // Runtime exceptions and errors thrown inside the
                                        // constructor are rethrown unchanged; any checked cause is
                                        // wrapped in a RuntimeException.
                                        Throwable cause = e.getCause();
                                        if (cause instanceof RuntimeException) {
                                            throw (RuntimeException) cause;
                                        }
                                        if (cause instanceof Error) {
                                            throw (Error) cause;
                                        }
                                        throw new RuntimeException(cause);
                                    }
                                }
                                target = handler;
                                return;
                            }
                        case 14:
                            target = new ConcurrentHashMap<>();
                            return;
                        // With target left null, get returns null and any method that dereferences
                        // target fails with NullPointerException.
                        case 15:
                            target = null;
                            return;
                        default:
                            target = new ArrayDeque<>();
                            return;
                    }
                }
                // A count of one means a single call to onReady, release or onError opens the
                // latch.
                target = new CountDownLatch(1);
                return;
            }
            target = new ArrayList<>();
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        // API 30 and up, then 29, then the legacy builder for anything older.
        target = sdk >= Build.VERSION_CODES.R ? new InsetsBuilderApi30() : sdk >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29() : new InsetsBuilderLegacy();
    }

    public ProxyHolder() {}

    @Override
    public Object get() {
        return this.target;
    }

    /**
     * Target must be an OverlayReporter; getClass fails fast with NullPointerException when target
     * is null, before the event is read.
     */
    public void handleLmdEvent(ns0 event) {
        OverlayReporter service = (OverlayReporter) this.target;
        service.getClass();
        String token = event.TYnUOSnz;
        // The token replaces the session token only when it is non-empty and the Boolean flag read
        // from FeatureFlags is false.
        if (!TextUtils.isEmpty(token) && !((Boolean) FeatureFlags.instance.store.get(uc.p8)).booleanValue()) {
            service.sessionToken = token;
        }
        // 8152 reports opened, 8153 clicked, 8155 closed, 8157 clears the session token, pending
        // request and active flag without a report, 8160 to 8162 report a failure, and any other
        // code is ignored; for example, 8161 reports onLMDOverlayFailedToOpen with error set to
        // "8161".
        int code = event.l82KXhsm;
        if (code == 8152) {
            HashMap<String, String> openedParams = new HashMap<>();
            service.report("onLMDOverlayOpened", openedParams);
            return;
        }
        // Code 8153 skips this whole block and reaches the clicked report at the end.
        if (code != 8153) {
            if (code == 8155) {
                HashMap<String, String> closeParams = new HashMap<>();
                service.report("onLMDOverlayClose", closeParams);
                return;
            } else if (code == 8157) {
                service.sessionToken = null;
                service.pendingRequest = null;
                service.active = false;
                return;
            } else if (code == 8160 || code == 8161 || code == 8162) {
                HashMap<String, String> errorParams = new HashMap<>();
                errorParams.put("error", String.valueOf(code));
                service.report("onLMDOverlayFailedToOpen", errorParams);
                return;
            } else {
                return;
            }
        }
        HashMap<String, String> clickedParams = new HashMap<>();
        service.report("onLMDOverlayClicked", clickedParams);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // An empty or null origin is only reported to the monitor error channel, and only when the
        // service runtime exists; otherwise a DeferredCall is queued on the service scheduler
        // instead of running inline.
        if (TextUtils.isEmpty(origin)) {
            MeasurementRuntime runtime = ((MeasurementService) target).runtime;
            if (runtime != null) {
                MeasurementLog log = runtime.logger;
                MeasurementRuntime.checkInitialized(log);
                log.monitorError.logWithArg(name, "AppId not known when logging event");
            }
        } else {
            ((MeasurementService) target).getScheduler().execute(new DeferredCall(this, origin, name, params, 12));
        }
    }

    /**
     * Target must be a wcxAq_2; the duplicate check and the add happen under one lock on K6tlsQ,
     * so two threads cannot register the same listener twice.
     */
    public void addEventListener(MeasurementEventListener listener) {
        WIPdUeCro_2 wrapper;
        wcxAq_2 sdk = (wcxAq_2) target;
        sdk.getClass();
        synchronized (sdk.K6tlsQ) {
            for (int i = 0; i < sdk.K6tlsQ.size(); i++) {
                // Listeners are compared with equals against the first element of each stored
                // pair; a match only logs a warning and returns.
                if (listener.equals(((Pair) sdk.K6tlsQ.get(i)).first)) {
                    Log.w(sdk.l82KXhsm, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new WIPdUeCro_2(listener);
            sdk.K6tlsQ.add(new Pair(listener, wrapper));
        }
        // Registration is tried directly on the calling thread when Jfy39tyfU is set; any of the
        // listed exceptions is logged and the code falls through to the e9l7DPuawh path, which is
        // also used when Jfy39tyfU is null.
        if (sdk.Jfy39tyfU != null) {
            try {
                sdk.Jfy39tyfU.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.l82KXhsm, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.e9l7DPuawh(new com.google.android.gms.internal.measurement.Q8dvER_2(sdk, wrapper, 2));
    }

    @Override
    public boolean isEnabled(Object obj) {
        // Only a StyleOption is accepted, and its enabled field is returned as is.
        return ((StyleOption) obj).enabled;
    }

    public void logToLog(int type, String message, List args, boolean committing,
                         boolean logOldEntryFound) {
        // Type 0 has no slot in the ordinal table, so it throws NullPointerException through throw
        // null; any other type indexes LogLevelSwitch.ordinals at type minus one.
        if (type == 0) {
            throw null;
        }
        LogChannel delegate;
        // Ordinal 1 selects debug, 4 info, and any ordinal other than 1 to 4 verbose; for 2 and 3,
        // committing selects the service channel, otherwise logOldEntryFound selects the monitor
        // channel over the plain one, so ordinal 2 with committing false and logOldEntryFound true
        // logs to monitorError.
        switch (LogLevelSwitch.ordinals[type - 1]) {
            case 1:
                delegate = ((LogOwner) target).getLog().debug;
                break;
            case 2:
                {
                    MeasurementLog log = ((LogOwner) target).getLog();
                    if (!committing) {
                        delegate = !logOldEntryFound ? log.error : log.monitorError;
                        break;
                    } else {
                        delegate = log.serviceError;
                        break;
                    }
                }
            case 3:
                {
                    MeasurementLog log = ((LogOwner) target).getLog();
                    if (!committing) {
                        delegate = !logOldEntryFound ? log.warning : log.monitorWarning;
                        break;
                    } else {
                        delegate = log.serviceWarning;
                        break;
                    }
                }
            case 4:
                delegate = ((LogOwner) target).getLog().info;
                break;
            default:
                delegate = ((LogOwner) target).getLog().verbose;
                break;
        }
        // One, two or three arguments use the matching overload; the three-argument form takes the
        // message first, while the others take it last. An empty list or more than three arguments
        // logs only the message.
        int size = args.size();
        if (size == 1) {
            delegate.logWithArg(args.get(0), message);
        } else if (size == 2) {
            delegate.logWithArgs(args.get(0), args.get(1), message);
        } else if (size != 3) {
            delegate.log(message);
        } else {
            delegate.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override
    public Object newInstance2() {
        Constructor constructor = (Constructor) this.target;
        try {
            Object obj = constructor.newInstance();
            return obj;
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    /**
     * The argument is ignored; as with release and onError, any call counts the latch down once.
     */
    @Override
    public void onReady(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Returns the count field of the StyleOption passed in.
     */
    @Override
    public int getCount(Object obj) {
        return ((StyleOption) obj).count;
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) this.target).writeBool(fieldNumber, value);
    }

    /**
     * The message is written between two tags with the same field number, and the schema writes
     * its fields through the stream's wrapper, not through the stream itself.
     */
    public void writeGroup(int fieldNumber, Schema schema, Object obj) throws IOException {
        CodedOutputStream stream = (CodedOutputStream) this.target;
        MessageLite message = (MessageLite) obj;
        // start-group and end-group tags around the message
        stream.writeTag(fieldNumber, 3);
        schema.writeTo(message, stream.wrapper);
        stream.writeTag(fieldNumber, 4);
    }

    /**
     * Forwards the result unchanged to the ApiConnection held in target.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ApiConnection) this.target).onConnectionFailed(connectionResult);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    /**
     * The raw IEEE 754 bits go out as a fixed32, so NaN payloads are kept; for example, 1.0f
     * writes 0x3F800000.
     */
    public void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream stream = (CodedOutputStream) this.target;
        stream.getClass();
        stream.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    @Override
    public void TYnUOSnz(f4_2 callback) {
        ((dq) target).CIhnLP(callback);
    }

    /**
     * Each failure path logs and returns an empty map, so callers fall back to defaults instead of
     * seeing an error. A RemoteException is caught, while other exceptions still propagate after
     * the cursor is closed and the client is released.
     */
    public Object loadConfig() {
        Map<String, String> map;
        m0_2 m0_2Var = (m0_2) target;
        ContentProviderClient acquireUnstableContentProviderClient = m0_2Var.n_bEr.acquireUnstableContentProviderClient(m0_2Var.pE7kJTQ7);
        if (acquireUnstableContentProviderClient == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        try {
            try {
                // Column 0 of each row is used as the key and column 1 as the value; a repeated
                // key keeps the value from the later row.
                Cursor query = acquireUnstableContentProviderClient.query(m0_2Var.pE7kJTQ7, m0_2.sTagYc65F, null, null, null);
                try {
                    if (query == null) {
                        Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                        Map<String, String> emptyMap = Collections.emptyMap();
                        if (query != null) {
                            query.close();
                        }
                        return emptyMap;
                    }
                    int count = query.getCount();
                    if (count == 0) {
                        Map<String, String> emptyMap2 = Collections.emptyMap();
                        if (query != null) {
                            query.close();
                        }
                        return emptyMap2;
                    }
                    // Up to 256 rows go into a CompactArrayMap; a larger result gets a HashMap
                    // sized to the row count with load factor 1.0, so 300 rows fill a HashMap(300,
                    // 1.0f) without resizing.
                    if (count <= 256) {
                        map = new CompactArrayMap(count);
                    } else {
                        map = new HashMap<>(count, 1.0f);
                    }
                    while (query.moveToNext()) {
                        map.put(query.getString(0), query.getString(1));
                    }
                    // If the cursor is not past its last row after the loop, moveToNext stopped
                    // early, so the partly filled map is thrown away.
                    if (!query.isAfterLast()) {
                        Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                        Map<String, String> emptyMap3 = Collections.emptyMap();
                        if (query != null) {
                            query.close();
                        }
                        return emptyMap3;
                    }
                    if (query != null) {
                        query.close();
                    }
                    return map;
                } catch (Throwable e) {
                    if (query != null) {
                        try {
                            query.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                    }
                    throw e;
                }
            } finally {
                // The client is released on every path out of the query, including early returns
                // and exceptions.
                acquireUnstableContentProviderClient.release();
            }
        } catch (RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.emptyMap();
        }
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    @Override
    public Object apply(Object obj) {
        // When the host is an ActivityResultRegistryOwner, the registry comes from the host's
        // activity; otherwise requireActivity is used, which throws IllegalStateException when the
        // fragment is not attached.
        Fragment fragment = (Fragment) this.target;
        FragmentHostCallback host = fragment.mHost;
        return host instanceof ActivityResultRegistryOwner ? host.mActivity.mActivityResultRegistry : fragment.requireActivity().mActivityResultRegistry;
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, Schema schema, Object obj) throws IOException {
        ((CodedOutputStream) this.target).writeMessage(fieldNumber, (MessageLite) obj, schema);
    }

    /**
     * int64 uses the same varint as uint64, so a negative value goes out as its two's-complement
     * bits in ten bytes.
     */
    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * Counts the latch down whatever caused the release.
     */
    @Override
    public void release() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * The exception is not kept, and an error opens the latch just as success does.
     */
    @Override
    public void onError(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onResult(ConnectionResult connectionResult) {
        // Status 0 means success and asks the client for its remote service with its scopes; any
        // other status goes to failedListener if one is set and is otherwise dropped.
        if (connectionResult.statusCode == 0) {
            ServiceClient client = (ServiceClient) this.target;
            client.getRemoteService(null, client.getScopes());
        } else {
            ConnectionFailedListener failedListener = ((ServiceClient) this.target).failedListener;
            if (failedListener != null) {
                failedListener.onConnectionFailed(connectionResult);
            }
        }
    }

    /**
     * Enum values go out as int32 varints, so negative values are sign-extended to ten bytes.
     */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream stream = (CodedOutputStream) this.target;
        stream.getClass();
        stream.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeVarint64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    @Override
    public Object fetchConfig(TaskResult taskResult) {
        return null;
    }

    /**
     * sfixed32 has the same four-byte layout as fixed32, so the bits are passed unchanged.
     */
    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    // zigzag encoding
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    // zigzag encoding
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Target must be a SwipeDismissBehavior; a view it will not dismiss is left alone and false is
     * returned.
     */
    @Override
    public boolean onViewSwiped(View view) {
        if (!((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = ((SwipeDismissBehavior) this.target).swipeDirection;
        int width;
        // Direction 0 in RTL or direction 1 in LTR moves the view left by its width, and other
        // cases move it right; for example, a 200-pixel-wide LTR view with direction 1 is offset
        // by -200.
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
            width = -view.getWidth();
        } else {
            width = view.getWidth();
        }
        // The view is moved off screen and hidden before the listener is told, so the listener
        // sees it already dismissed.
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.target).listener;
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    public void writeEnumValue(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteString bytes) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(fieldNumber, bytes);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        FragmentManager manager = (FragmentManager) this.target;
        // Results are matched in launch order by taking the oldest pending launch; that entry is
        // consumed even when its fragment can no longer be found.
        FragmentManager.LaunchedFragmentInfo request = manager.mLaunchedFragments.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        Fragment fragment = manager.mFragmentStore.findFragmentByWho(request.mWho);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + request.mWho);
            return;
        }
        // The original request code is passed along with the result code and data from the
        // ActivityResult.
        fragment.onActivityResult(request.mRequestCode, result.mResultCode, result.mData);
    }
}
