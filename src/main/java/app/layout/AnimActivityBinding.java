/*
 * Holds typed references to the views of the animation activity layout and builds them by
 * inflating that layout and looking up each required child. inflate checks the ad frame, the
 * animation image, the answer view, the percent text and the title, in that order. It fails on the
 * first one that is absent and names its resource. The title must exist but is not stored.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.AnswerView;

import binding.BindingContract;
import views.PrefsHelper;

public final class AnimActivityBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final AnswerView answerView;
    public final FrameLayout adLayout;
    public final TextView percentText;
    public final ImageView animView;

    public AnimActivityBinding(
            final ConstraintLayout root,
            final FrameLayout adLayout,
            final ImageView animView,
            final AnswerView answerView,
            final TextView percentText) {
        this.root = root;
        this.adLayout = adLayout;
        this.animView = animView;
        this.answerView = answerView;
        this.percentText = percentText;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public static AnimActivityBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller decides where the root is
        // attached.
        final View rootView = inflater.inflate(R.layout.activity_anim, null, false);
        int id;
        // Each lookup records its ID before searching, so breaking out of this block leaves id
        // naming exactly the view that was not found.
        missingId:
        {
            id = R.id.ad_layout;
            final FrameLayout adLayout = (FrameLayout) PrefsHelper.findView(rootView, R.id.ad_layout);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.anim;
            final ImageView animView = (ImageView) PrefsHelper.findView(rootView, R.id.anim);
            if (animView == null) {
                break missingId;
            }

            id = R.id.answer_view;
            final AnswerView answerView = (AnswerView) PrefsHelper.findView(rootView, R.id.answer_view);
            if (answerView == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            final TextView percentText = (TextView) PrefsHelper.findView(rootView, R.id.tv_percent);
            if (percentText == null) {
                break missingId;
            }

            // The title is only required to be present; it is not kept in the binding.
            id = R.id.tv_title;
            final TextView titleText = (TextView) PrefsHelper.findView(rootView, R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose top view is another type
            // fails here with ClassCastException.
            return new AnimActivityBinding((ConstraintLayout) rootView, adLayout, animView, answerView, percentText);
        }
        // Only reached through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
