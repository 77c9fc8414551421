/*
 * Ties the visibility of the home fragment's header image to an animator's lifetime: the image is
 * shown when the animation starts and removed from layout when it ends. The fragment's binding is
 * read at each callback rather than at construction, so it only needs to exist by the time the
 * animator runs.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import app.layout.ResultBinding;
import lang.Checks;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final HomeFragment fragment;

    public VisibilityAnimatorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Cancel and repeat need no action; hiding happens in onAnimationEnd.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ResultBinding resultBinding = this.fragment.binding;
        if (resultBinding != null) {
            // On Android a cancelled animator also reports end, so cancelling hides the image too.
            resultBinding.headerImage.setVisibility(View.GONE);
        } else {
            // A null binding throws through the Kotlin helper for the lateinit property mBinding,
            // so throw null is never reached.
            Checks.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        ResultBinding resultBinding = this.fragment.binding;
        if (resultBinding != null) {
            resultBinding.headerImage.setVisibility(View.VISIBLE);
        } else {
            Checks.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
