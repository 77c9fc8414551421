/*
 * Shows a static fragment whose view is just the root of the inflated MineFragmentBinding layout,
 * with no state or listeners.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.layout.MineFragmentBinding;
import lang.Checks;

public final class SplashFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without the container, and viewGroup and bundle are ignored; the
        // fragment manager attaches the returned root.
        ConstraintLayout constraintLayout = MineFragmentBinding.inflate(layoutInflater).root;
        Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }
}
