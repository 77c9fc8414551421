/*
 * Holds typed references to the views of the fragment_mine layout and creates them by inflating it
 * and looking up each required child. inflate checks the answer view, the privacy, rate and share
 * buttons, the layer view and the name image, in that order. It stops at the first absent one with
 * a NullPointerException that names its resource. The name image must exist but is not kept.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.AnswerView;

import binding.BindingContract;
import views.PrefsHelper;

public final class MineFragmentBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    /**
     * The layer view.
     */
    public final View layer;
    public final AnswerView answerView;
    public final TextView privacyButton;
    public final TextView rateButton;
    public final TextView shareButton;

    public MineFragmentBinding(
            final ConstraintLayout root,
            final AnswerView answerView,
            final TextView privacyButton,
            final TextView rateButton,
            final TextView shareButton,
            final View layer) {
        this.root = root;
        this.answerView = answerView;
        this.privacyButton = privacyButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.layer = layer;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public static MineFragmentBinding inflate(final LayoutInflater inflater) {
        // No parent and attachToRoot false, so whoever calls inflate is left to attach the
        // returned root.
        final View root = inflater.inflate(R.layout.fragment_mine, null, false);
        int id;
        // Every failed lookup breaks out of this labelled block. id is set before each search so
        // it names the failing view; for example, a missing btn_rate leaves id equal to
        // R.id.btn_rate.
        missingId:
        {
            id = R.id.answer_view;
            final AnswerView answerView = (AnswerView) PrefsHelper.findView(root, R.id.answer_view);
            if (answerView == null) {
                break missingId;
            }

            id = R.id.btn_privacy;
            final TextView privacyButton = (TextView) PrefsHelper.findView(root, R.id.btn_privacy);
            if (privacyButton == null) {
                break missingId;
            }

            id = R.id.btn_rate;
            final TextView rateButton = (TextView) PrefsHelper.findView(root, R.id.btn_rate);
            if (rateButton == null) {
                break missingId;
            }

            id = R.id.btn_share;
            final TextView shareButton = (TextView) PrefsHelper.findView(root, R.id.btn_share);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.layer;
            // The layer is kept as a plain View, so no cast can fail for it whatever its widget
            // type.
            final View layer = PrefsHelper.findView(root, R.id.layer);
            if (layer == null) {
                break missingId;
            }

            // The name image is only required to be present; it is not kept in the binding.
            id = R.id.name;
            final ImageView name = (ImageView) PrefsHelper.findView(root, R.id.name);
            if (name == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root cast throws ClassCastException
            // if the layout's top view is not a ConstraintLayout.
            return new MineFragmentBinding(
                    (ConstraintLayout) root,
                    answerView,
                    privacyButton,
                    rateButton,
                    shareButton,
                    layer);
        }
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
