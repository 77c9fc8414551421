package app.ui;

import callbacks.Action0;

import com.gt.billiard.pro.ui.AnswerView;

import functions.ArityLambda;
import kotlin.Unit;

public final class AnswerResetLambda extends ArityLambda implements Action0 {
    public final boolean endGame;
    public final AnswerView answerView;

    public AnswerResetLambda(boolean z, AnswerView answerView) {
        super(0);
        this.endGame = z;
        this.answerView = answerView;
    }

    @Override
    public final Object invoke() {
        // The shown count is static, so this reset affects every AnswerView, not just the one held
        // here.
        AnswerView.shownCount = 0;
        // When the game ends, no new question is picked; only the count is cleared.
        if (!this.endGame) {
            this.answerView.pickRandomQuestion();
        }
        return Unit.INSTANCE;
    }
}
