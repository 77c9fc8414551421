/*
 * Holds the views of a list screen: a ConstraintLayout root, a framework Toolbar, an answer view
 * and a RecyclerView. Values are stored exactly as passed, with no lookup or null check here, so
 * any null passed in stays null in its field.
 */
package app.layout;

import android.view.View;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.billiard.pro.ui.AnswerView;

import binding.BindingContract;

public final class ListBinding implements BindingContract {

    /**
     * The root view of the view binding.
     */
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final AnswerView answerView;
    public final RecyclerView recyclerView;

    public ListBinding(
            final ConstraintLayout root,
            final AnswerView answerView,
            final RecyclerView recyclerView,
            final Toolbar toolbar) {
        this.root = root;
        this.answerView = answerView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
