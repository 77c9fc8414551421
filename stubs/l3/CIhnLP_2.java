// Stand-in for Firebase components: the component container, holding the four qualified executors.
package l3;

import android.os.Handler;
import android.os.Looper;

import b3.j03tVMPcWi_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class CIhnLP_2 {
    private final Map<j03tVMPcWi_2, Object> components = new ConcurrentHashMap<>();

    public CIhnLP_2() {
        // Daemon threads, so pending Firebase work never keeps the process alive.
        ThreadFactory daemons = r -> {
            Thread t = new Thread(r, "Firebase");
            t.setDaemon(true);
            return t;
        };
        components.put(new j03tVMPcWi_2(a3.l82KXhsm_2.class, Executor.class), Executors.newCachedThreadPool(daemons));
        components.put(new j03tVMPcWi_2(a3.CIhnLP_2.class, Executor.class), Executors.newFixedThreadPool(2, daemons));
        components.put(new j03tVMPcWi_2(a3.TYnUOSnz_2.class, Executor.class), Executors.newCachedThreadPool(daemons));
        Handler main = new Handler(Looper.getMainLooper());
        components.put(new j03tVMPcWi_2(a3.r8shGECutQ_2.class, Executor.class), (Executor) main::post);
    }

    // Returns the component registered under the qualified type; an unknown one is an error.
    public Object CIhnLP(j03tVMPcWi_2 qualified) {
        Object component = components.get(qualified);
        if (component == null) {
            throw new IllegalArgumentException("No component for " + qualified.qualifier.getName() + " " + qualified.type.getName());
        }
        return component;
    }
}
