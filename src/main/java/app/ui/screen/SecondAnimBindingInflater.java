/*
 * Wraps AnimActivityBinding.inflate as a Kotlin one-argument function with the same behaviour as
 * AnimBindingInflater, so another animation screen can be given its own function object.
 */
package app.ui.screen;

import android.view.LayoutInflater;

import app.layout.AnimActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SecondAnimBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SecondAnimBindingInflater INSTANCE = new SecondAnimBindingInflater(1, AnimActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityAnimBinding;", 0);

    public SecondAnimBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with Kotlin's parameter-null exception naming p0, before any
        // layout work.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return AnimActivityBinding.inflate(layoutInflater);
    }
}
