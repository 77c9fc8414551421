/*
 * Callback that resets the shared static shownCount to 0 for all AnswerView instances and, unless
 * endGame is set, has its answer view pick a new random question.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import com.gt.billiard.pro.ui.AnswerView;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AnswerResetLambda extends Lambda implements Function0 {
    public final boolean endGame;
    public final AnswerView answerView;

    public AnswerResetLambda(boolean z, AnswerView answerView) {
        super(0);
        this.endGame = z;
        this.answerView = answerView;
    }

    @Override
    public final Object invoke() {
        AnswerView.shownCount = 0;
        if (!this.endGame) {
            this.answerView.pickRandomQuestion();
        }
        return Unit.INSTANCE;
    }
}
