/*
 * Inflates the activity_time3 layout with no parent and checks for btn_got and then tv_content,
 * wrapping both text views and the root in a TextPairBinding. It has the same shape as
 * Time1BindingInflater and differs in the layout it inflates and the signature it records.
 */
package app.ui.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.TextPairBinding;

import com.gt.billiard.pro.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Time3BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Reused for every call, since invoke keeps no state between calls.
     */
    public static final Time3BindingInflater INSTANCE = new Time3BindingInflater(1, TextPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityTime3Binding;", 0);

    public Time3BindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_time3, null, false);
        int i = R.id.btn_got;
        TextView textView = (TextView) views.PrefsHelper.findView(inflate, R.id.btn_got);
        if (textView != null) {
            i = R.id.tv_content;
            TextView textView2 = (TextView) views.PrefsHelper.findView(inflate, R.id.tv_content);
            if (textView2 != null) {
                return new TextPairBinding((ConstraintLayout) inflate, textView, textView2);
            }
        }
        // If btn_got is absent the second lookup never runs, so i still holds R.id.btn_got and the
        // message names it.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
