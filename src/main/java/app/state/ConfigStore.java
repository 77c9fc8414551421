/*
 * Pairs an Android Context with a namespace string given at construction; the static instances map
 * is one HashMap shared by the whole class.
 */
package app.state;

import android.content.Context;

import java.util.HashMap;

public final class ConfigStore {
    public final Context context;
    public final String namespace;
    public static final HashMap instances = new HashMap();

    public ConfigStore(Context context, String str) {
        this.context = context;
        this.namespace = str;
    }
}
