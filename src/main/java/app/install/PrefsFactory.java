/*
 * A shared no-argument function that returns the application's private preferences file named
 * "tok".
 */
package app.install;

import android.content.Context;

import appcontext.AppContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the app's own SharedPreferences; AppConfigStore builds them lazily from this.
 */
public final class PrefsFactory extends Lambda<Object> implements Function0<Object> {
    public static final PrefsFactory instance = new PrefsFactory();

    public PrefsFactory() {
        // Arity 0 matches the Function0 it implements.
        super(0);
    }

    @Override
    public final Object invoke() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return AppContext.getApplication().getSharedPreferences("tok", Context.MODE_PRIVATE);
    }
}
