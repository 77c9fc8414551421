/*
 * Exposes AnimActivityBinding.inflate as a Kotlin one-argument function object, so screen code
 * that takes a layout-inflating function can be handed the shared INSTANCE.
 */
package app.ui.screen;

import android.view.LayoutInflater;

import app.layout.AnimActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnimBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and JVM signature only describe the referenced function for
     * Kotlin reflection and do not change what invoke does.
     */
    public static final AnimBindingInflater INSTANCE = new AnimBindingInflater(1, AnimActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityAnimBinding;", 0);

    public AnimBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return AnimActivityBinding.inflate(layoutInflater);
    }
}
