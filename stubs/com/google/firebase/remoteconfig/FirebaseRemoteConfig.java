// Stand-in for FirebaseRemoteConfig: defaults, fetched and activated values, with no network fetch.
package com.google.firebase.remoteconfig;

import android.content.Context;

import app.state.ConfigFetchSettings;
import app.state.PageCallback;

import fetch.FetchHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import tasks.TaskSource;

public final class FirebaseRemoteConfig {
    // Values the fetch returns; a test or the app puts its defaults here.
    public final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile Map<String, String> activated = new ConcurrentHashMap<>();
    public final Executor executor;
    public final FetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context, String namespace, Executor executor) {
        this.executor = executor;
        ConfigFetchSettings fetchedCache = new ConfigFetchSettings(executor);
        this.fetchHandler = new FetchHandler(context, namespace, executor, fetchedCache, defaults);
    }

    // Makes the last fetched values the active ones; true when there was something to activate.
    public TaskSource activate() {
        PageCallback fetched = fetchHandler.configCache.peek();
        if (fetched == null) return new TaskSource(Boolean.FALSE);
        // True on every call with fetched values; Firebase gives false once they are active.
        activated = new ConcurrentHashMap<>(fetched.values);
        return new TaskSource(Boolean.TRUE);
    }

    public String getString(String key) {
        String value = activated.get(key);
        if (value == null) value = defaults.get(key);
        return value != null ? value : "";
    }
}
