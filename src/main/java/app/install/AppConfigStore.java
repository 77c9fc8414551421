/*
 * Parses JSON payloads for the Tok config, the ad set and the server list with Gson, publishes
 * each result to its static holder, then saves the raw JSON in shared preferences under its own
 * key. Empty strings are ignored, and any parse or write failure is caught and passed to
 * Results.createFailure rather than thrown. It also keeps a persistent user id, made from a random
 * UUID the first time one is asked for.
 */
package app.install;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gt.billiard.pro.adKing.AdAll;
import com.gt.billiard.pro.tokNormal.TokApplication;
import com.gt.billiard.pro.tokNormal.TokConfig;
import com.gt.billiard.pro.tokTool.ServerListType;

import app.ads.AdRegistry;
import kotlin.Lazy;
import kotlin.LazyKt;
import runtime.Results;
import app.session.ServerHolder;

import java.util.List;
import java.util.UUID;

public abstract class AppConfigStore {

    public static final Lazy prefsLazy;

    // The preferences are created lazily on first access.
    static {
        PrefsFactory factory = PrefsFactory.instance;
        prefsLazy = LazyKt.lazy(factory);
    }

    public static void saveTokConfig(final String json) {
        if (json.length() == 0) {
            return;
        }
        // The holder is set before the write, so if commit throws, the in-memory config is new
        // while the saved copy stays old; if parsing throws, neither changes.
        try {
            Object parsed = new Gson().fromJson(json, TokConfig.class);
            TokApplication.config = (TokConfig) parsed;
            getPrefs().edit().putString("tokConfig", json).commit();
        } catch (Throwable th) {
            Results.createFailure(th);
        }
    }

    public static String getOrCreateUserId() {
        // A fresh UUID is made on every call but stored only when no non-empty id exists yet, so
        // the first id saved is kept for later calls.
        UUID uuid = UUID.randomUUID();
        SharedPreferences prefs = getPrefs();
        String v = prefs.getString("userId", null);
        if (v == null || v.length() == 0) {
            getPrefs().edit().putString("userId", uuid.toString()).commit();
        }
        // Reading back after the synchronous commit returns the stored id rather than the local
        // UUID; an empty string is returned only if the key is still absent.
        SharedPreferences prefs2 = getPrefs();
        String it = prefs2.getString("userId", null);
        if (it == null) {
            it = "";
        }
        return it;
    }

    public static void saveTokAd(final String json) {
        if (json.length() == 0) {
            return;
        }
        try {
            Object parsed = new Gson().fromJson(json, AdAll.class);
            AdRegistry.ads = (AdAll) parsed;
            getPrefs().edit().putString("tokAd", json).commit();
        } catch (Throwable th) {
            Results.createFailure(th);
        }
    }

    public static SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }

    public static void saveServers(final String json) {
        if (json.length() == 0) {
            return;
        }
        try {
            // The generic list type comes from a TypeToken subclass, since a plain class literal
            // cannot carry the element type.
            Object servers = new Gson().fromJson(json, TypeToken.get(new ServerListType().getType()));
            ServerHolder.setServers((List) servers);
            getPrefs().edit().putString("tokServers", json).commit();
        } catch (Throwable th) {
            Results.createFailure(th);
        }
    }
}
