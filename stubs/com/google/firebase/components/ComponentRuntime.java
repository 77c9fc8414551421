// Stand-in for Firebase components: the component container, holding the four qualified executors.
package com.google.firebase.components;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ComponentRuntime {
    private final Map<Qualified, Object> components = new ConcurrentHashMap<>();

    public ComponentRuntime() {
        // Daemon threads, so pending Firebase work never keeps the process alive.
        ThreadFactory daemons = r -> {
            Thread t = new Thread(r, "Firebase");
            t.setDaemon(true);
            return t;
        };
        components.put(new Qualified(Background.class, Executor.class), Executors.newCachedThreadPool(daemons));
        components.put(new Qualified(Lightweight.class, Executor.class), Executors.newFixedThreadPool(2, daemons));
        components.put(new Qualified(Blocking.class, Executor.class), Executors.newCachedThreadPool(daemons));
        Handler main = new Handler(Looper.getMainLooper());
        components.put(new Qualified(UiThread.class, Executor.class), (Executor) main::post);
    }

    // Returns the component registered under the qualified type; an unknown one is an error.
    public Object get(Qualified qualified) {
        Object component = components.get(qualified);
        if (component == null) {
            throw new IllegalArgumentException("No component for " + qualified.qualifier.getName() + " " + qualified.type.getName());
        }
        return component;
    }
}
