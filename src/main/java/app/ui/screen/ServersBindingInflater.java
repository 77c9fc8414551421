/*
 * Inflates the server list screen's layout without a parent and checks the answer view, the server
 * RecyclerView and the toolbar in that order. When all three are found, it returns a ListBinding
 * over them. Before each lookup it records the id being tested, so a missing view can be reported
 * by resource name.
 */
package app.ui.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.ListBinding;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.AnswerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ServersBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ServersBindingInflater INSTANCE = new ServersBindingInflater(1, ListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityServersBinding;", 0);

    public ServersBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and attachToRoot false, the returned root is detached; it is cast to
        // ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.activity_servers, null, false);
        int i = R.id.answer_view;
        AnswerView answerView = (AnswerView) views.PrefsHelper.findView(inflate, R.id.answer_view);
        if (answerView != null) {
            i = R.id.rv_server;
            RecyclerView recyclerView = (RecyclerView) views.PrefsHelper.findView(inflate, R.id.rv_server);
            if (recyclerView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) views.PrefsHelper.findView(inflate, R.id.toolbar);
                if (toolbar != null) {
                    return new ListBinding((ConstraintLayout) inflate, answerView, recyclerView, toolbar);
                }
            }
        }
        // Reached only after a null lookup; for example, if rv_server is absent, i is
        // R.id.rv_server and the message names it.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
