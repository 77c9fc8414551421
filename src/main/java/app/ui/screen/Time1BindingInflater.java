/*
 * Inflates the activity_time1 layout without a parent and requires two text views, btn_got and
 * tv_content, returning them with the root in a TextPairBinding. The id being looked up is stored
 * first, so if either view is missing the thrown exception names that resource.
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

public final class Time1BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final Time1BindingInflater INSTANCE = new Time1BindingInflater(1, TextPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityTime1Binding;", 0);

    public Time1BindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The root is not attached to any parent here; it becomes the binding's ConstraintLayout
        // root.
        View inflate = layoutInflater.inflate(R.layout.activity_time1, null, false);
        int i = R.id.btn_got;
        TextView textView = (TextView) views.PrefsHelper.findView(inflate, R.id.btn_got);
        if (textView != null) {
            i = R.id.tv_content;
            TextView textView2 = (TextView) views.PrefsHelper.findView(inflate, R.id.tv_content);
            if (textView2 != null) {
                return new TextPairBinding((ConstraintLayout) inflate, textView, textView2);
            }
        }
        // If btn_got is found but tv_content is not, for example, i is R.id.tv_content when this
        // runs.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
