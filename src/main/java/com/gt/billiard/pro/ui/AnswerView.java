package com.gt.billiard.pro.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ViewClicks;
import app.ui.AnswerAction;

import java.util.Random;

/**
 * The answer card: shows a random question with a next button and an answer button. The
 * questions and their answers are the app's own, at matching indexes.
 */
public final class AnswerView extends LinearLayout {
    /**
     * Must stay as long as ANSWERS: an index picked here is read from both arrays.
     */
    public static final String[] QUESTIONS = {
            "How many balls are racked in a game of 8-ball?",
            "Which ball must be pocketed last in 8-ball?",
            "How many pockets does a pool table have?",
            "What is the white ball called?",
            "In 9-ball, which ball wins the game when pocketed legally?",
            "What is the stick used to strike the ball called?",
            "What is the chalk put on?",
            "How many red balls start a frame of snooker?",
    };
    public static final String[] ANSWERS = {
            "Fifteen object balls.",
            "The black 8-ball.",
            "Six.",
            "The cue ball.",
            "The 9-ball.",
            "The cue.",
            "The tip of the cue.",
            "Fifteen.",
    };

    // Questions shown since the last interstitial; shared by every card.
    public static int shownCount;

    private static final Random RANDOM = new Random();

    /**
     * -1 until the first pick, which then draws from all the questions.
     */
    public int currentIndex = -1;
    public final TextView questionText;
    public final TextView nextButton;
    public final TextView answerButton;

    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        questionText = new TextView(context);
        addView(questionText);
        LinearLayout buttons = new LinearLayout(context);
        nextButton = new TextView(context);
        nextButton.setText("Next");
        answerButton = new TextView(context);
        answerButton.setText("Answer");
        nextButton.setPadding(0, 8, 32, 8);
        answerButton.setPadding(0, 8, 32, 8);
        buttons.addView(nextButton);
        buttons.addView(answerButton);
        addView(buttons);
        pickRandomQuestion();
    }

    /** Shows another question than the current one and counts it as shown. */
    public final void pickRandomQuestion() {
        int next;
        if (currentIndex < 0) {
            next = RANDOM.nextInt(QUESTIONS.length);
        } else {
            // Draws from one fewer slot and skips over the current index, so the same question
            // never shows twice in a row and every other one is equally likely: with 8 questions
            // and current 3, draws 0-2 stay as they are and 3-6 become 4-7.
            next = RANDOM.nextInt(QUESTIONS.length - 1);
            if (next >= currentIndex) {
                next++;
            }
        }
        currentIndex = next;
        // Counted on every pick, including the first one made by the constructor; being static, it
        // adds up across all cards.
        shownCount++;
        questionText.setText(QUESTIONS[next]);
    }

    /** Wires the buttons for the screen that shows the card: next, and answer through an interstitial. */
    public final void bindView(Activity owner, boolean finishAfter) {
        ViewClicks.setOnClick(nextButton, new AnswerAction(owner, this, finishAfter, 0));
        ViewClicks.setOnClick(answerButton, new AnswerAction(owner, this, finishAfter, 2));
    }
}
