/*
 * Inflates the failure screen's layout without a parent and checks, one id at a time, that each
 * view the screen needs is present before wrapping the found views in a ToolbarBinding. Each check
 * first stores the id it is about to test, so when a lookup returns null the exception message can
 * name exactly that resource. The item and result views are checked for presence but not kept in
 * the binding.
 */
package app.ui.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.ToolbarBinding;

import com.gt.billiard.pro.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FailBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * It holds no per-call state, so one instance serves every call.
     */
    public static final FailBindingInflater INSTANCE = new FailBindingInflater(1, ToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityVFailBinding;", 0);

    public FailBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false yields the layout's root unattached, and that root
        // is cast to ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.activity_v_fail, null, false);
        int i = R.id.ad_layout;
        FrameLayout frameLayout = (FrameLayout) views.PrefsHelper.findView(inflate, R.id.ad_layout);
        if (frameLayout != null) {
            i = R.id.item;
            if (((TextView) views.PrefsHelper.findView(inflate, R.id.item)) != null) {
                i = R.id.layout_route;
                LinearLayout linearLayout = (LinearLayout) views.PrefsHelper.findView(inflate, R.id.layout_route);
                if (linearLayout != null) {
                    i = R.id.result;
                    if (((LinearLayout) views.PrefsHelper.findView(inflate, R.id.result)) != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) views.PrefsHelper.findView(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.tv_time;
                            TextView textView = (TextView) views.PrefsHelper.findView(inflate, R.id.tv_time);
                            if (textView != null) {
                                return new ToolbarBinding((ConstraintLayout) inflate, frameLayout, linearLayout, toolbar, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that lookup's id, so a missing
        // toolbar, for example, gives the resource name for R.id.toolbar.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
