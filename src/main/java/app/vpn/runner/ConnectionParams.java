/*
 * Looks up the running service, which V2RayController holds only through a soft reference, and if
 * it still exists broadcasts the current config. A config is sent only while the core reports
 * running.
 */
package app.vpn.runner;

import android.content.Intent;

import com.vl.vlibrary.service.V2RayVpnService;

import java.io.Serializable;
import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Background block of service command 6: answers with key 61 and the current connection's
 * server config as content ("" while none is running).
 */
public final class ConnectionParams implements Function2<Object, Object, Object> {
    public final int arity;
    public final Object completion;

    public ConnectionParams(int arity, Object completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SoftReference<V2RayVpnService> ref = V2RayController.serviceRef;
        // The reference may be absent or already cleared; either way no broadcast goes out.
        V2RayVpnService service = ref == null ? null : ref.get();
        if (service != null) {
            // Both checks are needed: a config left over after the core stopped still yields an
            // empty string.
            Serializable current = V2RayController.v2rayPoint.getIsRunning() && V2RayController.currentConfig != null
                    ? V2RayController.currentConfig : "";
            Intent intent = new Intent("com.v2ray.ang.action.activity");
            intent.putExtra("key", 61);
            intent.putExtra("content", current);
            service.sendBroadcast(intent);
        }
        // Returns Unit whether or not a broadcast was sent.
        return Unit.INSTANCE;
    }
}
