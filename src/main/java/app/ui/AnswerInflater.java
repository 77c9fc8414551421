/*
 * Builds the three-TextView binding for the answer layout from a LayoutInflater, exposed as a
 * one-argument function through the single INSTANCE. invoke inflates the layout with no parent,
 * then looks up btn_got, tv_content and tv_question in that order. It returns a TextTripleBinding
 * only when all three are found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function1;
import app.layout.TextTripleBinding;
import views.PrefsHelper;
import lang.Checks;

import com.gt.billiard.pro.R;

public final class AnswerInflater extends AdaptedFunctionReference implements Function1 {
    public static final AnswerInflater INSTANCE = new AnswerInflater(1, TextTripleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityAnswerBinding;", 0);

    public AnswerInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
    @Override
    public final Object invoke(Object obj) {
        View inflate;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        inflate = layoutInflater.inflate(R.layout.activity_answer, null, false);
        // id follows the lookup in progress, so a failed lookup leaves it on the first missing ID.
        // For example, if tv_content is absent, id ends as R.id.tv_content even though tv_question
        // is never checked.
        int id = R.id.btn_got;
        TextView textView = (TextView) PrefsHelper.findViewById(inflate, R.id.btn_got);
        if (textView != null) {
            id = R.id.tv_content;
            TextView textView2 = (TextView) PrefsHelper.findViewById(inflate, R.id.tv_content);
            if (textView2 != null) {
                id = R.id.tv_question;
                TextView textView3 = (TextView) PrefsHelper.findViewById(inflate, R.id.tv_question);
                if (textView3 != null) {
                    return new TextTripleBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                }
            }
        }
        // The exception reports the missing view's resource name rather than its numeric ID.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
