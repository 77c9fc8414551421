/*
 * Holds the thirteen views of a result screen: a ConstraintLayout root, a header image, an answer
 * view, four rows, four images and two text views. Construction only stores references, so the
 * caller supplies every view.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gt.billiard.pro.ui.AnswerView;

import binding.BindingContract;

public final class ResultBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final LinearLayout firstRow;
    public final LinearLayout bottomRow;
    public final LinearLayout thirdRow;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageOne;
    public final LinearLayout secondRow;
    public final ImageView imageFour;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AnswerView answerView;
    public final ImageView headerImage;

    /**
     * Arguments are positional and several share a type, so swapping two LinearLayout or ImageView
     * arguments compiles but binds the wrong view. The order is header, answer, first to third
     * rows, images one to four, bottom row, title, subtitle.
     */
    public ResultBinding(
            final ConstraintLayout root,
            final ImageView headerImage,
            final AnswerView answerView,
            final LinearLayout firstRow,
            final LinearLayout secondRow,
            final LinearLayout thirdRow,
            final ImageView imageOne,
            final ImageView imageTwo,
            final ImageView imageThree,
            final ImageView imageFour,
            final LinearLayout bottomRow,
            final TextView titleText,
            final TextView subtitleText) {
        this.root = root;
        this.headerImage = headerImage;
        this.answerView = answerView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.bottomRow = bottomRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        // Returns the root as a View to satisfy BindingContract.
        return root;
    }
}
