/*
 * Screen fragment that inflates its layout binding when the view is created, wires the rate, share
 * and privacy buttons to ActionClickListener with action codes 0, 1 and 2, and rebinds the answer
 * view to the hosting activity on each start and resume. Every callback after performCreateView
 * reads the binding field, so performCreateView must have run first; a null binding is reported
 * through throwUninitialized.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.layout.MineFragmentBinding;

public final class AboutFragment extends Fragment {
    public static final int DEFAULT_TAB = 0;

    public MineFragmentBinding binding;

    @Override
    public final void onResume() {
        this.mCalled = true;
        MineFragmentBinding current = this.binding;
        if (current == null) {
            runtime.Checks.throwUninitialized("mBinding");
            // Reached only if throwUninitialized returns; throwing null raises a
            // NullPointerException, so the method never continues with a null binding.
            throw null;
        }
        FragmentActivity lifecycleOwner = requireActivity();
        // This runs on both start and resume, so the same bindView call is repeated each time the
        // fragment comes back to the foreground.
        current.answerView.bindView(lifecycleOwner, true);
    }

    @Override
    public final void onStart() {
        MineFragmentBinding current = this.binding;
        if (current == null) {
            runtime.Checks.throwUninitialized("mBinding");
            throw null;
        }
        FragmentActivity lifecycleOwner = requireActivity();
        current.answerView.bindView(lifecycleOwner, true);
    }

    @Override
    public final View performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        runtime.Checks.checkParameter(inflater, "inflater");
        binding = MineFragmentBinding.inflate(inflater);
        ConstraintLayout root = binding.root;
        runtime.Checks.checkExpression(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        runtime.Checks.checkParameter(view, "view");
        MineFragmentBinding rateBinding = this.binding;
        if (rateBinding == null) {
            runtime.Checks.throwUninitialized("mBinding");
            throw null;
        }
        // Each listener carries the owning fragment so it can start activities from it; codes 1
        // and 2 below follow the same pattern.
        ActionClickListener listener_rate = new ActionClickListener(this, 0);
        rateBinding.rateButton.setOnClickListener(listener_rate);
        MineFragmentBinding shareBinding = this.binding;
        if (shareBinding == null) {
            runtime.Checks.throwUninitialized("mBinding");
            throw null;
        }
        ActionClickListener listener_share = new ActionClickListener(this, 1);
        shareBinding.shareButton.setOnClickListener(listener_share);
        MineFragmentBinding privacyBinding = this.binding;
        if (privacyBinding == null) {
            runtime.Checks.throwUninitialized("mBinding");
            throw null;
        }
        ActionClickListener listener_privacy = new ActionClickListener(this, 2);
        privacyBinding.privacyButton.setOnClickListener(listener_privacy);
    }
}
