/*
 * Inflates the activity_main layout into a RadioGroupBinding, exposed through the shared INSTANCE
 * as a Kotlin function reference from LayoutInflater to binding. invoke looks up each required
 * child in turn and stops at the first missing one with a NullPointerException naming its
 * resource. Only when all five lookups succeed does it build the binding from the root, the radio
 * group and the three radio buttons.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.layout.RadioGroupBinding;
import views.PrefsHelper;

import com.gt.billiard.pro.R;

public final class RadioGroupBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance; the class keeps no per-call state, so one object can serve every
     * inflation.
     */
    public static final RadioGroupBindingInflater INSTANCE;

    public RadioGroupBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // The arity of 1 matches invoke, which takes a LayoutInflater.
        INSTANCE = new RadioGroupBindingInflater(1, RadioGroupBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/gt/billiard/pro/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object input) {
        LayoutInflater inflater = (LayoutInflater) input;
        // A null parent with attachToRoot false returns the layout's own root, which the caller
        // must then attach or set as content.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        int id = R.id.fragment;
        FragmentContainerView fragment = (FragmentContainerView) PrefsHelper.findChildViewById(view, id);

        // Each lookup is checked before the next one, so the error always names the first absent
        // ID.
        if (fragment == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.ra_group;
        RadioGroup raGroup = (RadioGroup) PrefsHelper.findChildViewById(view, id);

        if (raGroup == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.ra_mine;
        RadioButton raMine = (RadioButton) PrefsHelper.findChildViewById(view, id);

        if (raMine == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.ra_tool;
        RadioButton raTool = (RadioButton) PrefsHelper.findChildViewById(view, id);

        if (raTool == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        id = R.id.ra_vpn;
        RadioButton raVpn = (RadioButton) PrefsHelper.findChildViewById(view, id);

        if (raVpn == null) {
            String missing = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        RadioGroupBinding result = new RadioGroupBinding((ConstraintLayout)view, raGroup, raMine, raTool, raVpn);
        return result;
    }
}
