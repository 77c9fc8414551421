/*
 * Inflates the success screen's layout without a parent, then looks up seven views in turn: ad
 * container, two time buttons, item text, time layout, toolbar and time text. Five of them go into
 * a ToolbarLayoutBinding together with the root, while item and layout_time are only required to
 * exist. The id of each lookup is recorded before it runs, so the thrown exception names the first
 * missing view.
 */
package app.ui.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.ToolbarLayoutBinding;

import com.gt.billiard.pro.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless shared instance; the constructor arguments only describe the referenced
     * inflate function for Kotlin reflection.
     */
    public static final SuccessBindingInflater INSTANCE = new SuccessBindingInflater(1, ToolbarLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityVSuccessBinding;", 0);

    public SuccessBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_v_success, null, false);
        int i = R.id.ad_layout;
        FrameLayout frameLayout = (FrameLayout) views.PrefsHelper.findView(inflate, R.id.ad_layout);
        if (frameLayout != null) {
            i = R.id.btn_time1;
            LinearLayout linearLayout = (LinearLayout) views.PrefsHelper.findView(inflate, R.id.btn_time1);
            if (linearLayout != null) {
                i = R.id.btn_time2;
                LinearLayout linearLayout2 = (LinearLayout) views.PrefsHelper.findView(inflate, R.id.btn_time2);
                if (linearLayout2 != null) {
                    i = R.id.item;
                    // The item text is looked up only to prove it exists, and the result is
                    // discarded.
                    if (((TextView) views.PrefsHelper.findView(inflate, R.id.item)) != null) {
                        i = R.id.layout_time;
                        if (((LinearLayout) views.PrefsHelper.findView(inflate, R.id.layout_time)) != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) views.PrefsHelper.findView(inflate, R.id.toolbar);
                            if (toolbar != null) {
                                i = R.id.tv_time;
                                TextView textView = (TextView) views.PrefsHelper.findView(inflate, R.id.tv_time);
                                if (textView != null) {
                                    return new ToolbarLayoutBinding((ConstraintLayout) inflate, frameLayout, linearLayout, linearLayout2, toolbar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup; if btn_time2 is missing, for example, i is
        // R.id.btn_time2, and getResourceName turns it into the package-qualified name used in the
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
