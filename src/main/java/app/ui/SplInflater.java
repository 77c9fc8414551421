/*
 * Builds the binding for the splash layout from a LayoutInflater, through the single INSTANCE used
 * as a one-argument function. invoke inflates the layout with no parent and returns a
 * ProgressBinding holding the root ConstraintLayout and its progress bar.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function1;
import app.layout.ProgressBinding;
import views.PrefsHelper;
import lang.Checks;

import com.gt.billiard.pro.R;

public final class SplInflater extends AdaptedFunctionReference implements Function1 {
    public static final SplInflater INSTANCE = new SplInflater(1, ProgressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivitySplBinding;", 0);

    public SplInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
    @Override
    public final Object invoke(Object obj) {
        View inflate;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        inflate = layoutInflater.inflate(R.layout.activity_spl, null, false);
        // The progress bar is the only required child. If the lookup returns null, the root cast
        // is skipped and a NullPointerException naming the progressbar resource is thrown instead.
        ProgressBar progressBar = (ProgressBar) PrefsHelper.findViewById(inflate, R.id.progressbar);
        if (progressBar != null) {
            return new ProgressBinding((ConstraintLayout) inflate, progressBar);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.progressbar);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
