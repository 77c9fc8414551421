/*
 * Holds the text views of a native ad layout together with their container, whose concrete type is
 * chosen by variant. getRoot casts the container according to that flag.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import binding.BindingContract;

public final class NativeAdBinding implements BindingContract {

    /**
     * Selects the root type: 0 for a NativeAdView, otherwise a ConstraintLayout.
     */
    public final int variant;

    public final ViewGroup container;
    public final TextView headlineText;

    public final TextView bodyText;

    public final TextView callToActionText;

    public View rootView;

    public NativeAdBinding(
            final ConstraintLayout container,
            final TextView headlineText,
            final TextView bodyText,
            final TextView callToActionText,
            final TextView adTagKey) {
        // The shown constructor always sets variant to 1, so getRoot takes the ConstraintLayout
        // branch for objects it builds.
        variant = 1;
        this.container = container;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.callToActionText = callToActionText;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        // Variant 0 casts the container to NativeAdView; if variant does not match the container's
        // actual type, the cast throws ClassCastException.
        switch (variant) {
            case 0:
                return (NativeAdView) container;
            default:
                return (ConstraintLayout) container;
        }
    }
}
